/*
 * Stores the arguments of one of two composable calls in a two-argument function object, so the
 * call can be made later with a Composer and an int. The constructor that is used sets classId,
 * and invoke switches on classId. It forwards the stored flags and values, plus the two call-time
 * arguments, to PromoBadgeKt.b or TopAppBarKt.f.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.ui.PromoBadgeKt;

import kotlin.jvm.functions.Function2;

public final class BadgeAppBarLambda implements Function2 {

    /**
     * Only the constructors set this: 0 for the Modifier/String form and 1 for the Theme/LinkBrand
     * form. invoke treats any value other than 0 as the second form.
     */
    public final byte classId;
    public final Object firstValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondValue;

    public BadgeAppBarLambda(boolean z, Modifier modifier2, boolean z2, String str) {
        this.classId = 0;
        this.firstFlag = z;
        this.firstValue = modifier2;
        this.secondFlag = z2;
        this.secondValue = str;
    }

    public BadgeAppBarLambda(boolean z, boolean z2, Theme theme, LinkBrand linkBrand) {
        this.classId = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = theme;
        this.secondValue = linkBrand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The first argument must be a Composer and the second a boxed Integer, or these
                // casts throw ClassCastException.
                return PromoBadgeKt.b(this.firstFlag, (Modifier) this.firstValue, this.secondFlag, (String) this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TopAppBarKt.f(this.firstFlag, this.secondFlag, (Theme) this.firstValue, (LinkBrand) this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
