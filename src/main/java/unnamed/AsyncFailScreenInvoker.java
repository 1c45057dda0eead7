/*
 * Wraps a Function1 and an Async.Fail into a no-argument Function0. Its invoke passes both, in
 * that order, to one static screen function and returns that function's result unchanged. The kind
 * byte set at construction picks the function. The fields are final, so one instance always calls
 * the same target.
 */
package unnamed;

import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.presentation.Async;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AsyncFailScreenInvoker implements Function0 {
   /**
    * Selects the target in invoke: values 0 to 8 each name one function, and any other value,
    * including negatives, falls to the default.
    */
   public final byte kind;
   public final Function1 block;
   public final Async.Fail fail;

   public AsyncFailScreenInvoker(Function1 block, Async.Fail fail, byte kind) {
      this.kind = kind;
      this.block = block;
      this.fail = fail;
   }

   public Object invoke() {
      int kind = this.kind;
      Object result;
      // Kinds 5 and 6 both go to the networking link verification screen, and 7 and 8 both go to
      // the save-to-link verification screen, but each pair calls two different functions; the
      // default covers the reset screen.
      switch(kind) {
      case 0:
         result = ConsentScreenKt.f(this.block, this.fail);
         break;
      case 1:
         result = IDConsentContentKt.d(this.block, this.fail);
         break;
      case 2:
         result = LinkAccountPickerScreenKt.d(this.block, this.fail);
         break;
      case 3:
         result = ManualEntryScreenKt.c(this.block, this.fail);
         break;
      case 4:
         result = NetworkingLinkSignupScreenKt.e(this.block, this.fail);
         break;
      case 5:
         result = NetworkingLinkVerificationScreenKt.g(this.block, this.fail);
         break;
      case 6:
         result = NetworkingLinkVerificationScreenKt.c(this.block, this.fail);
         break;
      case 7:
         result = NetworkingSaveToLinkVerificationScreenKt.i(this.block, this.fail);
         break;
      case 8:
         result = NetworkingSaveToLinkVerificationScreenKt.e(this.block, this.fail);
         break;
      default:
         result = ResetScreenKt.d(this.block, this.fail);
      }

      return result;
   }
}
