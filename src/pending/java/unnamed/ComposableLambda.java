/*
 * Lets one class stand for three composable lambdas that capture a State: invoke unboxes the
 * changed flags and, by kind, forwards the State, composer and flags to AddressTextFieldUIKt (0),
 * CheckboxFieldUIKt (1) or PhoneNumberElementUIKt (any other value), returning that call's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.elements.PhoneNumberElementUIKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
   public final byte kind;
   public final State owner;

   public ComposableLambda(State owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      State owner = this.owner;
      switch(kind) {
         case 0:
            return AddressTextFieldUIKt.c(owner, composer, changed);
         case 1:
            return CheckboxFieldUIKt.f(owner, composer, changed);
         default:
            return PhoneNumberElementUIKt.d(owner, composer, changed);
      }
   }
}
