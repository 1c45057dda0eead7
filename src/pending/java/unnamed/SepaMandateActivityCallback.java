/*
 * No-argument callback bound to one SepaMandateActivity. Its kind byte picks which of two static
 * activity helpers invoke calls.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import kotlin.jvm.functions.Function0;

public final class SepaMandateActivityCallback implements Function0 {
    public final byte kind;
    public final SepaMandateActivity activity;

    public SepaMandateActivityCallback(SepaMandateActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SepaMandateActivity activity = this.activity;
        // Kind 0 calls i, and every other value, not only 1, calls l. The helper's result is
        // returned unchanged.
        switch (kind) {
            case 0:
                return SepaMandateActivity.i(activity);
            default:
                return SepaMandateActivity.l(activity);
        }
    }
}
