/*
 * Two-argument function whose behaviour is picked by the stored kind. Kind 0 treats the arguments
 * as a Composer and a Number, and returns what InstitutionPickerScreenKt.r gives for the wrapped
 * action, that Composer and the number's int value. Any other kind passes only the first argument
 * to the action, ignores the second and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeFunction2 implements Function2 {
    public final byte kind;
    public final Function1 action;

    public CompositeFunction2(Function1 function1, byte kind) {
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composeContext = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return InstitutionPickerScreenKt.r(this.action, composeContext, intValue);
            // Kind 1 and the default branch do the same thing.
            case 1:
                this.action.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.action.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
