/*
 * Function2 that the Compose runtime calls with a Composer and an int. It forwards both, together
 * with the stored label and changed values, to one of ten composable functions picked by kind. One
 * class can thus stand for several small lambdas, each told apart only by its kind byte.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.paymentsheet.ui.CommonTextFieldKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher2 implements Function2 {

    /**
     * Values 0 to 8 select fixed targets; every other value falls through to WalletsDividerKt.a.
     */
    public final byte kind;
    public final String label;
    public final int changed;

    public ComposableLambdaDispatcher2(String label, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int changed = this.changed;
        String label = this.label;
        Composer composer = (Composer) obj;
        // Unboxing fails with NullPointerException on a null second argument, and the cast fails
        // with ClassCastException on a non-Integer one.
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return CommonTextFieldKt.d(label, changed, composer, intValue);
            case 1:
                return ManageScreenIconsKt.b(label, changed, composer, intValue);
            case 2:
                return NetworkingLinkLoginWarmupScreenKt.d(label, changed, composer, intValue);
            case 3:
                return NetworkingLinkSignupScreenKt.l(label, changed, composer, intValue);
            case 4:
                return NetworkingLinkSignupScreenKt.u(label, changed, composer, intValue);
            case 5:
                return OAuthConsentScreenKt.s(label, changed, composer, intValue);
            case 6:
                return OAuthConsentScreenKt.q(label, changed, composer, intValue);
            case 7:
                return OAuthConsentScreenKt.b(label, changed, composer, intValue);
            case 8:
                return OAuthConsentScreenKt.c(label, changed, composer, intValue);
            default:
                return WalletsDividerKt.a(label, changed, composer, intValue);
        }
    }
}
