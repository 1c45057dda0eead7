/*
 * Zero-argument function bound to a 3DS2 transaction activity that calls one of three static
 * activity methods, chosen by a kind byte.
 */
package unnamed;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import kotlin.jvm.functions.Function0;

public final class Stripe3ds2Invoker implements Function0 {
    public final byte kind;
    public final Stripe3ds2TransactionActivity activity;

    public Stripe3ds2Invoker(Stripe3ds2TransactionActivity stripe3ds2TransactionActivity, byte b) {
        this.kind = b;
        this.activity = stripe3ds2TransactionActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = this.activity;
        // Kind 0 calls h and 1 calls m; every other value, including negative ones, falls to j,
        // with the activity as the argument.
        switch (b) {
            case 0:
                return Stripe3ds2TransactionActivity.h(stripe3ds2TransactionActivity);
            case 1:
                return Stripe3ds2TransactionActivity.m(stripe3ds2TransactionActivity);
            default:
                return Stripe3ds2TransactionActivity.j(stripe3ds2TransactionActivity);
        }
    }
}
