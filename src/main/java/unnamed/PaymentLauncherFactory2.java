package unnamed;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

import kotlin.jvm.functions.Function0;

/**
 * The payment launcher view model factory's two suppliers: kind 0 the args' publishable key, any
 * other kind their Stripe account id. Each invoke reads it again.
 */
public final class PaymentLauncherFactory2 implements Function0 {
    public final byte kind;
    public final PaymentLauncherContract.Args args;

    public PaymentLauncherFactory2(PaymentLauncherContract.Args args, byte b) {
        this.kind = b;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        PaymentLauncherContract.Args args = this.args;
        switch (b) {
            case 0:
                return args.getPublishableKey();
            default:
                return args.getStripeAccountId();
        }
    }
}
