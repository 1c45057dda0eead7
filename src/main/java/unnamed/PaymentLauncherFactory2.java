package unnamed;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls Factory.a and any other kind calls Factory.b, both with the same args. Each invoke
 * repeats the call.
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
                return PaymentLauncherViewModel.Factory.a(args);
            default:
                return PaymentLauncherViewModel.Factory.b(args);
        }
    }
}
