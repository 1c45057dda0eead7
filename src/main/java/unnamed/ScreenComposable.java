/*
 * Two-argument function that, when called with a Composer and an int, runs one of three functions
 * picked by kind and passes along the two stored flags, the action and the changed value. kind 0
 * calls ManualEntryScreenKt.k, kind 1 calls PaymentDetailsKt.c, and any other value calls
 * VerificationBodyKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
   // Selects which composable is invoked
   public final byte kind;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Function0 action;
   public final int changed;

   public ScreenComposable(boolean firstFlag, boolean secondFlag, Function0 action, int changed, byte kind) {
      this.kind = kind;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)var1;
         // The second argument must be an Integer: any other type throws ClassCastException, and
         // null throws NullPointerException on unboxing.
         int intValue = (Integer)var2;
         return ManualEntryScreenKt.k(this.firstFlag, this.secondFlag, this.action, this.changed, composer, intValue);
      }
      case 1: {
         Composer composer = (Composer)var1;
         int intValue = (Integer)var2;
         return PaymentDetailsKt.c(this.firstFlag, this.secondFlag, this.action, this.changed, composer, intValue);
      }
      // Any kind other than 0 or 1, negative bytes included, lands here.
      default: {
         Composer composer = (Composer)var1;
         int intValue = (Integer)var2;
         return VerificationBodyKt.a(this.firstFlag, this.secondFlag, this.action, this.changed, composer, intValue);
      }
      }
   }
}
