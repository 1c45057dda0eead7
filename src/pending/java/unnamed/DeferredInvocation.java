/*
 * A deferred call packed as a Kotlin Function0. Each constructor fixes the kind and stores its
 * arguments in shared generic fields. invoke casts them back and calls one of three static
 * helpers, in a Stripe button, an error screen or a saved payment method mutator. The meaning of
 * target, argument and callback depends on which constructor was used.
 */
package unnamed;

import android.view.View;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.financialconnections.ui.components.MultipleEventsCutter;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class DeferredInvocation implements Function0 {

   public final byte kind;
   public final Object target;
   public final boolean flag;
   public final Object argument;
   public final Object callback;


   /**
    * Kind 2: target is the mutator, and argument and callback hold the two flows, which invoke
    * passes back in that order.
    */
   public DeferredInvocation(SavedPaymentMethodMutator target, StateFlow argument, StateFlow callback, boolean flag) {
      this.kind = 2;
      this.target = target;
      this.argument = argument;
      this.callback = callback;
      this.flag = flag;
   }

   /**
    * Kind 1: target holds a Function1, argument a Throwable and callback a Function0.
    */
   public DeferredInvocation(boolean flag, Function0 callback, Function1 target, Throwable argument) {
      this.kind = 1;
      this.flag = flag;
      this.callback = callback;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Kind 0: target is the events cutter, argument the View and callback the Function0.
    */
   public DeferredInvocation(MultipleEventsCutter target, boolean flag, View argument, Function0 callback) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
      this.argument = argument;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean flag = this.flag;
      Object callback = this.callback;
      Object argument = this.argument;
      Object target = this.target;
      switch(kind) {
      case 0:
         return ButtonKt.b((MultipleEventsCutter)target, flag, (View)argument, (Function0)callback);
      case 1:
         return ErrorScreenKt.e(flag, (Function0)callback, (Function1)target, (Throwable)argument);
      // Kind 2 reaches the default branch.
      default:
         return SavedPaymentMethodMutator.b((SavedPaymentMethodMutator)target, (StateFlow)argument, (StateFlow)callback, flag);
      }
   }
}
