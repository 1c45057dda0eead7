/*
 * Function1 that passes its String argument and the stored FormHelper to one of three static
 * targets chosen by selector. 0 calls DefaultEmbeddedContentHelper.e, 1 calls the Companion's c,
 * and any other value calls the Companion's g.
 */
package unnamed;

import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function1;

public final class FormSelectorFunction implements Function1 {
      @Override
      public Object invoke(Object p1) {
         switch(this.selector) {
         case 0:
            return DefaultEmbeddedContentHelper.e(this.formHelper, (String)p1);
         case 1:
            return ( DefaultPaymentMethodVerticalLayoutInteractor.Companion.c ( this.formHelper, ( String ) p1 ) );
         default:
            return ( DefaultPaymentMethodVerticalLayoutInteractor.Companion.g ( this.formHelper, ( String ) p1 ) );
         }
      }

   public final byte selector;
   public final FormHelper formHelper;
   public FormSelectorFunction(FormHelper form, byte implMethodId) {
      this.selector = implMethodId;
      this.formHelper = form;
   }
}
