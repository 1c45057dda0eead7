/*
 * Wraps one of two LinkButtonKt calls as a two-argument function over a Composer and an Integer,
 * passing the captured theme and brand along with both arguments; the byte fixed at construction
 * picks which call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheet;

import kotlin.jvm.functions.Function2;

public final class LinkButtonComposable implements Function2 {
    public final byte $switching_field;
    public final PaymentSheet.ButtonThemes.LinkButtonTheme $theme;
    public final LinkBrand $Brand;

    public LinkButtonComposable(PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, LinkBrand linkBrand, byte b) {
        this.$switching_field = b;
        this.$theme = linkButtonTheme;
        this.$Brand = linkBrand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$switching_field;
        LinkBrand linkBrand = this.$Brand;
        PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme = this.$theme;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; it is unboxed and forwarded unchanged.
        int iIntValue = ((Integer) obj2).intValue();
        // 0 selects a; every other byte value selects d.
        switch (b) {
            case 0:
                return LinkButtonKt.a(linkButtonTheme, linkBrand, composer, iIntValue);
            default:
                return LinkButtonKt.d(linkButtonTheme, linkBrand, composer, iIntValue);
        }
    }
}
