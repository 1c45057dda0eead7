/*
 * Packs the arguments of one of five Stripe Compose UI calls into one Function2, chosen by the
 * variant byte, so the call can be replayed with a composer and a changed value. The constructors
 * fill the same fields in different orders; the third fixes variant 4 and maps modifier, text and
 * click handler onto the shared fields. invoke reads the variant and casts the fields back to the
 * parameter types of the chosen call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.link.ui.SecondaryButtonKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.BsbElement;
import com.stripe.android.ui.core.elements.BsbElementUIKt;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiLambdaWrapper implements Function2 {
   /**
    * Selects the call in invoke: 0 address text field, 1 BSB element, 2 saved payment method
    * action, 3 payment sheet screen; any other value goes to the secondary button.
    */
   public final byte variant;
   /**
    * Untyped slot whose meaning depends on variant; invoke casts it, so a value of the wrong type
    * fails with ClassCastException only when invoke runs.
    */
   public final Object primary;
   public final Object secondary;
   public final boolean flag;
   public final Object callback;
   /**
    * Passed unchanged to the chosen call together with defaults.
    */
   public final int changed;
   public final int defaults;

   /**
    * Argument order here is primary, secondary, flag, callback, with callback typed as a Function.
    */
   public UiLambdaWrapper(final Object primary, final Object secondary, final boolean flag, final Function callback, final int changed, final int defaults, final byte variant) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Flag comes first, then primary, callback and secondary; callback is typed Object here, and
    * variant 1 reads it as an IdentifierSpec.
    */
   public UiLambdaWrapper(final boolean flag, final Object primary, final Object callback, final Object secondary, final int changed, final int defaults, final byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.primary = primary;
      this.callback = callback;
      this.secondary = secondary;
      this.changed = changed;
      this.defaults = defaults;
   }

   public UiLambdaWrapper(final Modifier modifier, final boolean flag, final String text, final Function0 onClick, final int changed, final int defaults) {
      // Variant 4 falls through to the default branch of invoke, which renders the secondary
      // button.
      this.variant = 4;
      this.secondary = modifier;
      this.flag = flag;
      this.primary = text;
      this.callback = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedValue) {
      Object result;
      Object callback = this.callback;
      Object primary = this.primary;
      Object secondary = this.secondary;
      // changedValue is cast to Integer in every branch, so the second argument must be a boxed
      // int.
      switch(this.variant) {
         case 0:
            // Variant 0: primary is the controller, secondary the modifier, and callback a
            // Function0.
            result = AddressTextFieldUIKt.d((AddressTextFieldController)primary, (Modifier)secondary, this.flag, (Function0)callback, this.changed, this.defaults, (ComposerContext)composer, (Integer)changedValue);
            break;
         case 1:
            // Variant 1 passes flag first and reads callback as the IdentifierSpec, secondary as
            // the modifier.
            result = BsbElementUIKt.b(this.flag, (BsbElement)primary, (IdentifierSpec)callback, (Modifier)secondary, this.changed, this.defaults, (ComposerContext)composer, (Integer)changedValue);
            break;
         case 2:
            // Variant 2 holds two Function0 values, callback and then secondary, with the saved
            // action in primary.
            result = PaymentMethodVerticalLayoutUIKt.a(this.flag, (PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction)primary, (Function0)callback, (Function0)secondary, this.changed, this.defaults, (ComposerContext)composer, (Integer)changedValue);
            break;
         case 3:
            // Variant 3 reads primary as the view model, secondary as the scroll state and
            // callback as a Function2.
            result = PaymentSheetScreenKt.q((BaseSheetViewModel)primary, (SheetScrollState)secondary, this.flag, (Function2)callback, this.changed, this.defaults, (ComposerContext)composer, (Integer)changedValue);
            break;
         default:
            // Any other variant, including 4 from the third constructor, renders the secondary
            // button with its text in primary.
            result = SecondaryButtonKt.a((Modifier)secondary, this.flag, (String)primary, (Function0)callback, this.changed, this.defaults, (ComposerContext)composer, (Integer)changedValue);
      }

      // Returns whatever the chosen call returned.
      return result;
   }
}
