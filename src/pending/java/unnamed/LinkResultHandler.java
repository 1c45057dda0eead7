/*
 * Receives an activity result, casts it to LinkActivityResult, and passes it, together with the
 * stored launcher and callback, to one of two static LinkPaymentLauncher methods.
 */
package unnamed;

import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkPaymentLauncher;

import kotlin.jvm.functions.Function1;

public final class LinkResultHandler implements ActivityResultListener {
    public final byte variant;
    public final LinkPaymentLauncher launcher;
    public final Function1 callback;

    public LinkResultHandler(LinkPaymentLauncher launcher, Function1 callback, byte variant) {
        this.variant = variant;
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The variant picks which launcher handler receives the result.
        switch(this.variant) {
            case 0: {
                // Only variant 0 takes this branch; any other byte falls to default. A result that
                // is not a LinkActivityResult fails the cast.
                LinkPaymentLauncher.a(this.launcher, this.callback, ((LinkActivityResult)result));
                return;
            }
            default: {
                LinkPaymentLauncher.b(this.launcher, this.callback, ((LinkActivityResult)result));
            }
        }
    }
}
