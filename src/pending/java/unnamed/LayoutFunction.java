/*
 * Wraps a layout interactor as a no-argument function whose byte tag, fixed at construction, picks
 * which of four layout helpers invoke() runs; each call passes the same interactor and returns the
 * helper's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function0;

public final class LayoutFunction implements Function0 {
    public final byte layoutId;
    public final PaymentMethodVerticalLayoutInteractor interactor;

    public LayoutFunction(PaymentMethodVerticalLayoutInteractor interactor, byte layoutId) {
        this.layoutId = layoutId;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        byte layoutId = this.layoutId;
        PaymentMethodVerticalLayoutInteractor interactor = this.interactor;
        // Tags 0 and 1 go to the embedded layout helpers and 2 to a vertical one; every other byte
        // value, negatives included, falls to the default, so an unknown tag still yields a result
        // rather than an error.
        switch(layoutId) {
            case 0: {
                return PaymentMethodEmbeddedLayoutUIKt.l(interactor);
            }
            case 1: {
                return PaymentMethodEmbeddedLayoutUIKt.h(interactor);
            }
            case 2: {
                return PaymentMethodVerticalLayoutUIKt.q(interactor);
            }
            default: {
                return PaymentMethodVerticalLayoutUIKt.n(interactor);
            }
        }
    }
}
