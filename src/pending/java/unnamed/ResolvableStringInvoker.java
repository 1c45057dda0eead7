/*
 * Function2 that passes a captured ResolvableString, the Composer and the unboxed Integer to one
 * of four helpers. The helper is chosen by the variant byte fixed at construction: 0, 1 and 2
 * select DropdownFieldUIKt.g, SelectorKt.e and SelectorKt.f, and any other value goes to
 * WalletScreenKt.F. Whatever the chosen helper returns is returned unchanged.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.android.uicore.elements.SelectorKt;

import kotlin.jvm.functions.Function2;

public final class ResolvableStringInvoker implements Function2 {
    public final byte variant;
    public final ResolvableString label;

    public ResolvableStringInvoker(ResolvableString resolvableString, byte variant) {
        this.variant = variant;
        this.label = resolvableString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ResolvableString resolvableString = this.label;
        switch (i) {
            case 0:
                return DropdownFieldUIKt.g(resolvableString, composer, intValue);
            case 1:
                return SelectorKt.e(resolvableString, composer, intValue);
            case 2:
                return SelectorKt.f(resolvableString, composer, intValue);
            // Any variant outside 0 to 2, for example 3 or 27, ends up here.
            default:
                return WalletScreenKt.F(resolvableString, composer, intValue);
        }
    }
}
