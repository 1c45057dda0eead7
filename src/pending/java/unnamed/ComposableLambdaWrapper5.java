/*
 * Packs the arguments of one composable call into a Function2 so that it can be invoked later with
 * a composer and an integer. invoke switches on $KIND and forwards handle, modifier, flags and
 * defaults, followed by the composer and the integer, to one of nineteen static functions. Kinds 0
 * to 17 each have their own target, and any other value falls to the default. Nothing is checked
 * when the object is built. Each field is cast only inside invoke, so a kind paired with the wrong
 * argument types fails there with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.financialconnections.ui.theme.ThemeKt;
import com.stripe.android.link.LinkAppearance$State;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.paymentmethodmessaging.element.PaymentMethodMessagingElement;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.ShimmerEffectKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.ui.core.elements.PaymentMethodMessageHeaderUIKt;
import com.stripe.android.uicore.SectionStyle;
import com.stripe.android.uicore.elements.FieldValidationMessage;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper5 implements Function2 {
    // Selects which composable function invoke() calls.
    public final byte $KIND;

    /**
     * The kind-specific subject of the call, cast in invoke to the type its target expects, such
     * as AddPaymentMethodInteractor for kind 0 or Dp for kind 5.
     */
    public final Object handle;
    /**
     * Declared as Object so that the same field can carry the non-Modifier values some kinds need.
     * Its runtime type must match the cast in the chosen case.
     */
    public final Object modifier;
    /**
     * flags and defaults are not read or combined here. Every case forwards both unchanged as the
     * third and fourth arguments.
     */
    public final int flags;
    public final int defaults;

    /**
     * Stores the five values as given. The other constructor takes them in the order modifier,
     * handle, flags, defaults, kind and narrows modifier to Modifier.
     */
    public ComposableLambdaWrapper5(byte kind, int flags, int defaults, Object handle, Object modifier) {
        this.$KIND = kind;
        this.handle = handle;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * This overload types modifier as Modifier. Kinds 2, 9, 17 and the default case cast modifier
     * to other types and need the other constructor.
     */
    public ComposableLambdaWrapper5(Modifier modifier, Object handle, int flags, int defaults, byte kind) {
        this.$KIND = kind;
        this.modifier = modifier;
        this.handle = handle;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is passed through as the composer. p2 must be an Integer, otherwise the cast throws
        // ClassCastException before any kind is chosen.
        Object composer = p1;
        Integer idx = (Integer) p2;

        switch ($KIND) {
            case 0:
                // Each target is a static function that takes the stored values and then the
                // composer and the integer, and the result of that call is what invoke returns.
                return AddPaymentMethodKt.b((AddPaymentMethodInteractor) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 1:
                return AuBecsDebitMandateElementUIKt.a((AuBecsDebitMandateTextElement) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 2:
                // Here modifier holds a Function2, not a Modifier.
                return ColorKt.a((SectionStyle) handle, (Function2) modifier, flags, defaults, (Composer) composer, idx);
            case 3:
                return CustomerSheetScreenKt.j((CustomerSheetViewState.UpdatePaymentMethod) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 4:
                // Kinds 4, 5, 13 and 16 put modifier before handle in the call, so their targets
                // take the Modifier as their first argument.
                return GooglePayButtonKt.c((Modifier) modifier, (PrimaryButton.State) handle, flags, defaults, (Composer) composer, idx);
            case 5:
                return LinkLoadingScreenKt.a((Modifier) modifier, (Dp) handle, flags, defaults, (Composer) composer, idx);
            case 6:
                return LinkMenuKt.c((LinkMenuItem) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 7:
                return MandateTextUIKt.a((MandateTextElement) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 8:
                return PaymentMethodMessageHeaderUIKt.a((PaymentMethodMessagePromotion) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 9:
                // Here modifier holds the element's Appearance, not a Modifier.
                return PaymentMethodMessagingElement.a((PaymentMethodMessagingElement) handle, (PaymentMethodMessagingElement.Appearance) modifier, flags, defaults, (Composer) composer, idx);
            case 10:
                return PaymentMethodVerticalLayoutUIKt.b((PaymentMethodVerticalLayoutInteractor) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 11:
                return PollingScreenKt.a((PollingViewModel) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 12:
                return SameAsShippingElementUIKt.b((SameAsShippingController) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 13:
                // Here handle is the lambda, a Function3, while modifier stays a Modifier.
                return ScrollableTopLevelColumnKt.a((Modifier) modifier, (Function3) handle, flags, defaults, (Composer) composer, idx);
            case 14:
                return SectionUIKt.c((FieldValidationMessage) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 15:
                return SharedPartnerAuthKt.f((OauthPrepane) handle, (Modifier) modifier, flags, defaults, (Composer) composer, idx);
            case 16:
                // Here handle is a Function2 lambda and modifier is a plain Modifier, the reverse
                // of kinds 2 and 17.
                return ShimmerEffectKt.a((Modifier) modifier, (Function2) handle, flags, defaults, (Composer) composer, idx);
            case 17:
                return ThemeKt.b((Theme) handle, (Function2) modifier, flags, defaults, (Composer) composer, idx);
            // Reached by every kind outside 0 to 17, so an unexpected kind still calls this target
            // and fails only if handle or modifier has the wrong type.
            default:
                return com.stripe.android.link.theme.ThemeKt.e((LinkAppearance$State) handle, (Function2) modifier, flags, defaults, (Composer) composer, idx);
        }
    }
}
