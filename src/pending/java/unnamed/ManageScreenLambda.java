/*
 * Zero-argument callback for the Stripe payment sheet's manage screen that binds an interactor and
 * a saved payment method, then on invoke forwards both to one of two ManageScreenUIKt functions
 * picked by mode.
 */
package unnamed;

import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;

import kotlin.jvm.functions.Function0;

public final class ManageScreenLambda implements Function0 {
    public final byte mode;
    public final ManageScreenInteractor interactor;
    public final DisplayableSavedPaymentMethod paymentMethod;

    public ManageScreenLambda(ManageScreenInteractor manageScreenInteractor, DisplayableSavedPaymentMethod displayableSavedPaymentMethod, byte mode) {
        this.mode = mode;
        this.interactor = manageScreenInteractor;
        this.paymentMethod = displayableSavedPaymentMethod;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls b; every other value, not just 1, falls through to f.
        switch (this.mode) {
            case 0:
                return ManageScreenUIKt.b(this.interactor, this.paymentMethod);
            default:
                return ManageScreenUIKt.f(this.interactor, this.paymentMethod);
        }
    }
}
