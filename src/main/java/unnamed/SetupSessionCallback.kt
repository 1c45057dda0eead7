/*
 * Turns the result of retrieving a SetupIntent into one resolved value on the session's promise:
 * an intent map under "setupIntent" for usable states, or an error map typed Failed, Canceled or
 * Unknown. Errors are resolved rather than rejected, and nothing happens when the session has no
 * promise.
 */
package unnamed

import com.lorbelor.utils.ConfirmSetupIntentErrorType
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

/**
 * Resolves the session's promise with the setup intent retrieved after the payment launcher
 * completed, as [PaymentSessionCallback] does for a payment intent, under "setupIntent".
 */
class SetupSessionCallback(private val session: PaymentSession) : ApiResultCallback<SetupIntent> {
  override fun onError(e: Exception) {
    session.promise?.resolve(StringHashing.createErrorMap(ConfirmSetupIntentErrorType.Failed.toString(), e))
  }

  override fun onSuccess(result: SetupIntent) {
    val promise = session.promise
    // Succeeded, Processing, RequiresConfirmation and RequiresCapture all count as success and
    // hand back the converted intent.
    when (result.status) {
      StripeIntent.Status.Succeeded,
      StripeIntent.Status.Processing,
      StripeIntent.Status.RequiresConfirmation,
      StripeIntent.Status.RequiresCapture,
      -> promise?.resolve(PaymentSessionCallback.intentResult("setupIntent", WritableMapConverter.setupIntentToMap(result)))
      StripeIntent.Status.RequiresAction -> {
        // RequiresAction counts as success only when PaymentSessionCallback accepts the next
        // action type; otherwise it is reported as canceled with the last setup error's message,
        // or a fallback text when there is none.
        if (PaymentSessionCallback.isNextActionSuccessState(result.nextActionType)) {
          promise?.resolve(PaymentSessionCallback.intentResult("setupIntent", WritableMapConverter.setupIntentToMap(result)))
        } else {
          val message = result.lastSetupError?.message ?: "Setup has been canceled"
          promise?.resolve(StringHashing.createErrorMap(ConfirmSetupIntentErrorType.Canceled.toString(), message))
        }
      }
      StripeIntent.Status.RequiresPaymentMethod ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmSetupIntentErrorType.Failed.toString(), result.lastSetupError?.message))
      StripeIntent.Status.Canceled ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmSetupIntentErrorType.Canceled.toString(), result.lastSetupError?.message))
      else ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmSetupIntentErrorType.Unknown.toString(), "unhandled error: ${result.status}"))
    }
  }
}
