/*
 * Stateless singleton implementing InteractorHolder that extends a Compose Modifier chain,
 * appending either a WeightElement built from 1.0f and a flag or a wrapper around a delegate.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ImageEffectOperators implements InteractorHolder {
    public static final ImageEffectOperators INSTANCE = new ImageEffectOperators();

    @Override // unnamed.InteractorHolder
    public final Modifier applyFlag(Modifier modifier, boolean flag) {
        // Modifier.then keeps the receiver's elements first, so the new element follows any
        // already chained.
        return modifier.then(new WeightElement(1.0f, flag));
    }

    @Override // unnamed.InteractorHolder
    public final Modifier applyDelegate(Modifier modifier, ModifierDelegate delegate) {
        return modifier.then(new WrappedValueDelegate(delegate));
    }
}
