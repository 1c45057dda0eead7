/*
 * Shared singleton that appends a BringIntoViewNode to a modifier: modifyDefault uses
 * PointerSupport.CENTER with the flag true, and modifyWith uses the caller's alignment with the
 * flag false.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BringIntoViewModifierFactory implements ModifierWrapperFactory {
    public static final BringIntoViewModifierFactory instance = new BringIntoViewModifierFactory();

    @Override
    public Modifier modifyDefault(Modifier modifier) {
        return modifier.then(new BringIntoViewNode(PointerSupport.CENTER, true, androidx.compose.ui.platform.n.a));
    }

    @Override
    public Modifier modifyWith(Modifier modifier, PositionCalculator2 alignment) {
        return modifier.then(new BringIntoViewNode(alignment, false, androidx.compose.ui.platform.n.a));
    }
}
