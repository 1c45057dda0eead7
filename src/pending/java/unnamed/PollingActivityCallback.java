/*
 * A no-argument callback bound to one PollingActivity; when invoked, it calls one of three static
 * PollingActivity methods, chosen by the type code given at construction: 0 picks n, 1 picks i,
 * and any other value picks h.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function0;

public final class PollingActivityCallback implements Function0 {
    public final byte type;
    public final PollingActivity activity;

    public PollingActivityCallback(PollingActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        PollingActivity activity = this.activity;
        switch (type) {
            case 0:
                return PollingActivity.n(activity);
            case 1:
                return PollingActivity.i(activity);
            default:
                return PollingActivity.h(activity);
        }
    }
}
