/*
 * Zero-argument function that calls one of two static accessors on a stored Google Pay launcher
 * activity, chosen by a kind byte.
 */
package unnamed;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker implements Function0 {
    // Selects which activity accessor invoke() returns.
    public final byte kind;
    public final GooglePayPaymentMethodLauncherActivity activity;

    public ActivityInvoker(final GooglePayPaymentMethodLauncherActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls i(); any other value falls through to h().
        switch (kind) {
        case 0:
            return GooglePayPaymentMethodLauncherActivity.i(this.activity);
        }

        return GooglePayPaymentMethodLauncherActivity.h(this.activity);
    }
}
