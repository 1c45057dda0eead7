/*
 * Two-argument Compose function that forwards the composer and an int to one of three
 * UpdatePaymentMethodUIKt functions, chosen by the kind byte. Every branch also passes the
 * interactor and index fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function2;

public final class UpdatePaymentMethodFunction implements Function2 {
    public final int index;
    public final UpdatePaymentMethodInteractor interactor;
    public final byte kind;

    /**
     * The kind is only stored here and is read on each invoke: 0 selects s, 1 selects o, and every
     * other value selects j.
     */
    public UpdatePaymentMethodFunction(UpdatePaymentMethodInteractor updatePaymentMethodInteractor, int index, byte b) {
        this.kind = b;
        this.interactor = updatePaymentMethodInteractor;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Both casts run before the switch, so a wrong argument type fails whatever the kind,
        // before any UI function is called.
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; the first must be a Composer.
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return UpdatePaymentMethodUIKt.s(this.interactor, this.index, composer, intValue);
            case 1:
                return UpdatePaymentMethodUIKt.o(this.interactor, this.index, composer, intValue);
            default:
                return UpdatePaymentMethodUIKt.j(this.interactor, this.index, composer, intValue);
        }
    }
}
