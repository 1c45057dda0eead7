/*
 * Binds a Function2 and a DisplayablePaymentMethod into a one-argument Function1. Its invoke casts
 * the argument to fl6 and passes all three to one of three static payment-method layout functions.
 * The kind byte set at construction picks the function, and its result is returned.
 */
package unnamed;

import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodInvoker implements Function1 {
   public final byte kind;
   public final Function2 block;
   public final DisplayablePaymentMethod paymentMethod;

   public PaymentMethodInvoker(Function2 block, DisplayablePaymentMethod paymentMethod, byte kind) {
      this.kind = kind;
      this.block = block;
      this.paymentMethod = paymentMethod;
   }

   public final Object invoke(Object argument) {
      Function2 function;
      DisplayablePaymentMethod method;
      // Kind 0 uses the new-payment-method vertical layout, while kind 1 and every other value use
      // two different functions of the embedded layout; the argument variable is reused to hold
      // the result.
      switch(this.kind) {
      case 0:
         function = this.block;
         method = this.paymentMethod;
         argument = NewPaymentMethodVerticalLayoutUIKt.b(function, method, (fl6)argument);
         break;
      case 1:
         function = this.block;
         method = this.paymentMethod;
         argument = PaymentMethodEmbeddedLayoutUIKt.i(function, method, (fl6)argument);
         break;
      default:
         function = this.block;
         method = this.paymentMethod;
         argument = PaymentMethodEmbeddedLayoutUIKt.b(function, method, (fl6)argument);
      }

      return argument;
   }
}
