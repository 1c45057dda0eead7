/*
 * Adapts a menu composable to the two-argument Compose content function. invoke receives the
 * Composer and an Integer and passes them on with the stored modifier, item list, click callback
 * and two int flags. The mode byte picks the target: 0 calls AddPaymentMethodMenuKt, and any other
 * value calls LinkMenuKt.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.link.ui.wallet.AddPaymentMethodMenuKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    public final byte mode;
    public final Modifier state;
    public final List items;
    public final Function1 onItemClick;
    public final int changedFlags;
    public final int defaultFlags;

    public MenuContentLambda(Modifier state, List items, Function1 onItemClick, int changedFlags, int defaultFlags, byte mode) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Modifier modifier2 = this.state;
        List list = this.items;
        switch (b) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. Otherwise the cast throws
                // ClassCastException or the unboxing throws NullPointerException.
                return AddPaymentMethodMenuKt.a(modifier2, list, this.onItemClick, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LinkMenuKt.b(modifier2, list, this.onItemClick, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
