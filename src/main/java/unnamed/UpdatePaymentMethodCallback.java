/*
 * A Kotlin function with no arguments, bound to one interactor. invoke() passes that interactor to
 * one of two UpdatePaymentMethodUIKt helpers and returns the helper's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function0;

public final class UpdatePaymentMethodCallback implements Function0 {
    /**
     * Kind 0 selects helper r, and every other value, negatives included, selects q.
     */
    public final byte kind;
    public final UpdatePaymentMethodInteractor interactor;

    /**
     * Takes the interactor first and the kind second, the reverse of the field order.
     */
    public UpdatePaymentMethodCallback(UpdatePaymentMethodInteractor updatePaymentMethodInteractor, byte kind) {
        this.kind = kind;
        this.interactor = updatePaymentMethodInteractor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UpdatePaymentMethodInteractor updatePaymentMethodInteractor = this.interactor;
        switch (kind) {
            case 0:
                return UpdatePaymentMethodUIKt.r(updatePaymentMethodInteractor);
            default:
                return UpdatePaymentMethodUIKt.q(updatePaymentMethodInteractor);
        }
    }
}
