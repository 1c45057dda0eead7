/*
 * A two-argument function object that holds two strings and an int. When invoked with a Compose
 * Composer and an Integer change mask, it forwards them to one of two composable functions, chosen
 * by the mode byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
   public final byte mode;
   public final String first;
   public final String second;
   public final int flags;

   public DualModeLambda(String first, int flags, byte mode, String second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte currentMode = this.mode;
      int flagValue = this.flags;
      String secondText = this.second;
      String firstText = this.first;
      Composer composer = (Composer)composerArg;
      // The second argument must be an Integer, or the cast throws ClassCastException.
      int changed = (Integer)changedArg;
      // Mode 0 calls the link account picker function, and every other mode value falls through to
      // the update payment method function.
      switch (currentMode) {
         case 0:
            return LinkAccountPickerScreenKt.m(firstText, secondText, flagValue, composer, changed);
         default:
            return UpdatePaymentMethodUIKt.g(firstText, secondText, flagValue, composer, changed);
      }
   }
}
