/*
 * Routes an activity result to one of several handlers chosen by a kind byte fixed at
 * construction, so one listener class serves many launchers. Each case casts the stored target and
 * the incoming result to the types that handler expects and calls a static method on the owning
 * Stripe or Google Pay class; case 0 instead reads a Function1 from a ValueSetter and invokes it
 * with the result. Kind and target must match: a wrong pairing, or a result of another type, fails
 * with ClassCastException at dispatch time.
 */
package unnamed;

import com.google.android.gms.wallet.contract.ApiTaskResult;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivityResult;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionHandler;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper;
import com.stripe.android.common.taptoadd.TapToAddResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSheetLauncher;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetResult;
import com.stripe.android.payments.PaymentFlowResult$Unvalidated;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import com.stripe.android.paymentsheet.addresselement.DefaultAutocompleteLauncher;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements ActivityResultListener {
   /**
    * Selects the handler in onActivityResult; values 0 to 12 pick a specific case and any other
    * value goes to the default branch.
    */
   public final byte kind;
   /**
    * The object the chosen handler acts on; its runtime type must be the one the case for kind
    * casts it to.
    */
   public final Object target;

   public ResultDispatcher(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onActivityResult(Object result) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((Function1)((ValueSetter)target).getValue()).invoke(result);
         return;
      case 1:
         AddressLauncher.a((AddressLauncherResultCallback)target, (AddressLauncherResult)result);
         return;
      case 2:
         DefaultAutocompleteLauncher.a((DefaultAutocompleteLauncher)target, (AutocompleteContract.Result)result);
         return;
      case 3:
         DefaultEmbeddedSheetLauncher.b((DefaultEmbeddedSheetLauncher)target, (EmbeddedSheetResult)result);
         return;
      case 4:
         DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback)target, (PaymentSheetResult)result);
         return;
      case 5:
         DefaultTapToAddHelper.a((DefaultTapToAddHelper)target, (TapToAddResult)result);
         return;
      case 6:
         FinancialConnectionsSheetForTokenLauncher.a((FinancialConnectionsSheetResultForTokenCallback)target, (FinancialConnectionsSheetForTokenResult)result);
         return;
      case 7:
         GooglePayLauncher.b((GooglePayLauncher.ResultCallback)target, (GooglePayLauncher.Result)result);
         return;
      case 8:
         // Cases 8 and 10 both take an ApiTaskResult but pass it to different activities, so kind
         // alone decides which one handles it.
         GooglePayLauncherActivity.h((GooglePayLauncherActivity)target, (ApiTaskResult)result);
         return;
      case 9:
         GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback)target, (GooglePayPaymentMethodLauncher.Result)result);
         return;
      case 10:
         GooglePayPaymentMethodLauncherActivity.j((GooglePayPaymentMethodLauncherActivity)target, (ApiTaskResult)result);
         return;
      case 11:
         IntentConfirmationChallengeNextActionHandler.b((ActivityResultListener)target, (IntentConfirmationChallengeActivityResult)result);
         return;
      case 12:
         Stripe3ds2TransactionActivity.l((TaggedLambda)target, (ChallengeResult)result);
         return;
      default:
         // Any kind outside 0 to 12 reaches this branch, negative byte values included.
         Stripe3ds2TransactionActivity.i((Stripe3ds2TransactionActivity)target, (PaymentFlowResult$Unvalidated)result);
      }
   }
}
