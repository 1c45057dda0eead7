/*
 * Calls one of five screen helpers chosen by action, passing the controller and observer, and
 * returns its result. Actions 0 and 1 go to the two InputAddressScreenKt helpers, 2 to
 * PaymentMethodScreenKt and 3 to UpdateCardScreenKt. Any other value, negatives included, goes to
 * VerificationBodyKt.
 */
package unnamed;

import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenInvoker implements Function0 {
    public final byte action;
    public final ScreenController controller;
    public final Function0 observer;

    /**
     * The byte comes last here, but every branch receives the same controller and observer; only
     * action selects the target.
     */
    public ScreenInvoker(ScreenController controller, Function0 observer, byte action) {
        this.action = action;
        this.controller = controller;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        Function0 cacheClearer = this.observer;
        ScreenController anchor = this.controller;
        byte delegateKey = this.action;
        if (delegateKey == 0) {
            return InputAddressScreenKt.c(anchor, cacheClearer);
        } else if (delegateKey == 1) {
            return InputAddressScreenKt.e(anchor, cacheClearer);
        } else if (delegateKey == 2) {
            return PaymentMethodScreenKt.f(anchor, cacheClearer);
        } else if (delegateKey == 3) {
            return UpdateCardScreenKt.f(anchor, cacheClearer);
        } else {
            return VerificationBodyKt.f(anchor, cacheClearer);
        }
    }
}
