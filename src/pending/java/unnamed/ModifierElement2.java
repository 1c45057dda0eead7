/*
 * Default Modifier behaviour for a single-element modifier: fold applies the operation once to
 * this element, and matches tests only this element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierElement2 extends Modifier {
    @Override
    default Object fold(Object obj, Function2 operaton) {
        return operaton.invoke(obj, this);
    }

    @Override
    default boolean matches(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
