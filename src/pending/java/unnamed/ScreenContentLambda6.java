/*
 * Adapts three screen composables to the two-argument Compose content function. invoke receives
 * the Composer and an Integer and passes them on with the stored modifier, callback and two int
 * flags. Mode 0 calls PollingScreenKt, mode 1 calls ShopPayButtonKt, and any other value calls
 * TapToAddLayoutKt.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final byte mode;
    public final Modifier state;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This constructor takes the callback before the modifier and always sets mode 0, the
     * PollingScreenKt branch.
     */
    public ScreenContentLambda6(Function0 content, Modifier state, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This constructor takes the modifier first and lets the caller choose any mode.
     */
    public ScreenContentLambda6(Modifier state, Function0 content, int changedFlags, int defaultFlags, byte mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. Otherwise the cast throws
                // ClassCastException or the unboxing throws NullPointerException.
                return PollingScreenKt.f(
                        this.state,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return ShopPayButtonKt.b(
                        this.state,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return TapToAddLayoutKt.e(this.state, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
