/*
 * Packs four different Compose calls into one Function2 class. Each constructor records a kind
 * from 0 to 3 and spreads its arguments over the shared fields in its own order, and invoke uses
 * kind to cast the fields back and call the matching function: a customer sheet screen, a Link
 * button, an embedded payment method layout, or a payment method form. Each call receives the
 * stored flag, the two stored ints, and then the composer and flags given to invoke. Because the
 * same field holds different types per kind, each branch of invoke must mirror its constructor
 * exactly.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonState;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.ui.PaymentMethodFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.uicore.image.StripeImageLoader;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    /**
     * Set only by the constructors, to 0 through 3, and never changed.
     */
    public final byte kind;
    /**
     * Usually a Modifier, but kind 2 keeps its Selection here, so the field's real type depends on
     * kind.
     */
    public final Object modifier;
    public final Object arg3;
    public final Object arg1;
    public final Object arg2;
    public final Object arg0;
    public final boolean flag;
    /**
     * changed and changedOther come from each constructor's last two ints and are passed unchanged
     * as the seventh and eighth arguments of every call.
     */
    public final int changed;
    public final int changedOther;

    /**
     * Kind 0: the view state in arg0, the two Function1 callbacks in arg1 and arg2, and the logger
     * in arg3.
     */
    public ComposableLambda2(CustomerSheetViewState customerSheetViewState, boolean z, Modifier modifier2, Function1 function1, Function1 function12, UserFacingLogger userFacingLogger, int i, int i2) {
        this.kind = (byte) 0;
        this.arg0 = customerSheetViewState;
        this.flag = z;
        this.modifier = modifier2;
        this.arg1 = function1;
        this.arg2 = function12;
        this.arg3 = userFacingLogger;
        this.changed = i;
        this.changedOther = i2;
    }

    /**
     * Kind 1: the button state in arg0, the click Function0 in arg1, the brand in arg2 and the
     * button theme in arg3.
     */
    public ComposableLambda2(LinkButtonState linkButtonState, boolean z, Function0 function0, Modifier modifier3, LinkBrand linkBrand, PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, int i, int i2) {
        this.kind = (byte) 1;
        this.arg0 = linkButtonState;
        this.flag = z;
        this.arg1 = function0;
        this.modifier = modifier3;
        this.arg2 = linkBrand;
        this.arg3 = linkButtonTheme;
        this.changed = i;
        this.changedOther = i2;
    }

    /**
     * Kind 2: the list in arg0, the selection in modifier, the image loader in arg1, the embedded
     * appearance in arg2 and the Function2 in arg3.
     */
    public ComposableLambda2(List list, PaymentMethodVerticalLayoutInteractor.Selection selection, boolean z, StripeImageLoader stripeImageLoader, PaymentSheet.Appearance.Embedded embedded, Function2 function2, int i, int i2) {
        this.kind = (byte) 2;
        this.arg0 = list;
        this.modifier = selection;
        this.flag = z;
        this.arg1 = stripeImageLoader;
        this.arg2 = embedded;
        this.arg3 = function2;
        this.changed = i;
        this.changedOther = i2;
    }

    /**
     * Kind 3: arg2 holds the FormArguments and arg3 the list, not the order the constructor takes
     * them; invoke reads them back from those same fields.
     */
    public ComposableLambda2(String str, FormArguments formArguments, boolean z, Function1 function1, List list, Modifier modifier4, int i, int i2) {
        this.kind = (byte) 3;
        this.arg0 = str;
        this.arg2 = formArguments;
        this.flag = z;
        this.arg1 = function1;
        this.arg3 = list;
        this.modifier = modifier4;
        this.changed = i;
        this.changedOther = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A branch whose casts disagree with its constructor's field layout fails with
        // ClassCastException, for example reading arg1 as FormArguments in kind 3.
        switch (this.kind) {
            case 0: {
                CustomerSheetViewState customerSheetViewState = (CustomerSheetViewState) this.arg0;
                Modifier modifier2 = (Modifier) this.modifier;
                Function1 function1 = (Function1) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                UserFacingLogger userFacingLogger = (UserFacingLogger) this.arg3;
                y62 composer = (y62) composerArg;
                // flagsArg is unboxed from Integer, so a null value throws NullPointerException.
                int flags = (Integer) flagsArg;
                return CustomerSheetScreenKt.b(customerSheetViewState, this.flag, modifier2, function1, function12, userFacingLogger, this.changed, this.changedOther, composer, flags);
            }
            case 1: {
                LinkButtonState linkButtonState = (LinkButtonState) this.arg0;
                Function0 function0 = (Function0) this.arg1;
                Modifier modifier3 = (Modifier) this.modifier;
                LinkBrand linkBrand = (LinkBrand) this.arg2;
                PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme = (PaymentSheet.ButtonThemes.LinkButtonTheme) this.arg3;
                y62 composer2 = (y62) composerArg;
                int flags2 = (Integer) flagsArg;
                return LinkButtonKt.f(linkButtonState, this.flag, function0, modifier3, linkBrand, linkButtonTheme, this.changed, this.changedOther, composer2, flags2);
            }
            case 2: {
                y62 composer3 = (y62) composerArg;
                int flags3 = (Integer) flagsArg;
                // The casts are inline here but follow the kind 2 layout: modifier is read back as
                // the Selection.
                return PaymentMethodEmbeddedLayoutUIKt.t((List) this.arg0, (PaymentMethodVerticalLayoutInteractor.Selection) this.modifier, this.flag, (StripeImageLoader) this.arg1, (PaymentSheet.Appearance.Embedded) this.arg2, (Function2) this.arg3, this.changed, this.changedOther, composer3, flags3);
            }
            // Handles kind 3; no other value reaches this branch because every constructor sets
            // kind to 0 through 3.
            default: {
                y62 composer4 = (y62) composerArg;
                int flags4 = (Integer) flagsArg;
                return PaymentMethodFormKt.a((String) this.arg0, (FormArguments) this.arg2, this.flag, (Function1) this.arg1, (List) this.arg3, (Modifier) this.modifier, this.changed, this.changedOther, composer4, flags4);
            }
        }
    }
}
