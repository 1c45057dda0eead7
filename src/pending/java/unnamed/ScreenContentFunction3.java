/*
 * Adapts one of four Compose screen functions to a two-argument function: kind picks the screen,
 * and invoke passes the stored onBack, the first argument as a ComposerScope and the second
 * unboxed to int.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction3 implements Function2 {

    public final Function0 onBack;
    public final byte kind;

    public ScreenContentFunction3(Function0 onBack, byte kind) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Casting obj2 to int unboxes it, so a non-Integer throws ClassCastException and a
                // null throws NullPointerException.
                return AutocompleteScreenKt.a(this.onBack, (ComposerScope) obj, (int) obj2);
            case 1:
                return NetworkingSaveToLinkVerificationScreenKt.b(this.onBack, (ComposerScope) obj, (int) obj2);
            case 2:
                return PollingScreenKt.b(this.onBack, (ComposerScope) obj, (int) obj2);
            default:
                return PollingScreenKt.e(this.onBack, (ComposerScope) obj, (int) obj2);
        }
    }
}
