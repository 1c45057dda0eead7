/*
 * Zero-argument function bound to a PaymentSheetActivity that calls one of three static methods,
 * chosen by selector.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentSheetActionInvoker implements Function0 {

    public final byte selector;
    public final PaymentSheetActivity activity;

    @Override
    public final Object invoke() {
        // A selector of 0 calls n, 1 calls l, and every other value calls i, passing the stored
        // activity.
        return this.selector != 0 ? (this.selector != 1 ? PaymentSheetActivity.i(this.activity) : PaymentSheetActivity.l(this.activity)) : PaymentSheetActivity.n(this.activity);
    }

    public PaymentSheetActionInvoker(PaymentSheetActivity activity, byte selector) {
        this.selector = selector;
        this.activity = activity;
    }
}
