package unnamed

import com.facebook.react.bridge.Arguments
import com.lorbelor.utils.ConfirmPaymentErrorType
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

/**
 * Resolves the session's promise with the payment intent retrieved after the payment launcher
 * completed: a successful (or out-of-band next action) state gives the intent's map under
 * "paymentIntent", any other state an error map. Nothing happens without a promise.
 */
class PaymentSessionCallback(private val session: PaymentSession) : ApiResultCallback<PaymentIntent> {
  override fun onError(e: Exception) {
    session.promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Failed.toString(), e))
  }

  override fun onSuccess(result: PaymentIntent) {
    val promise = session.promise
    when (result.status) {
      StripeIntent.Status.Succeeded,
      StripeIntent.Status.Processing,
      StripeIntent.Status.RequiresConfirmation,
      StripeIntent.Status.RequiresCapture,
      -> promise?.resolve(intentResult("paymentIntent", WritableMapConverter.paymentIntentToMap(result)))
      StripeIntent.Status.RequiresAction -> {
        if (isNextActionSuccessState(result.nextActionType)) {
          promise?.resolve(intentResult("paymentIntent", WritableMapConverter.paymentIntentToMap(result)))
        } else {
          val message = result.lastPaymentError?.message ?: "The payment has been canceled"
          promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Canceled.toString(), message))
        }
      }
      StripeIntent.Status.RequiresPaymentMethod ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Failed.toString(), result.lastPaymentError?.message))
      StripeIntent.Status.Canceled ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Canceled.toString(), result.lastPaymentError?.message))
      else ->
        promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Unknown.toString(), "unhandled error: ${result.status}"))
    }
  }

  companion object {
    /** The result map: the intent's map under its key. */
    @JvmStatic
    fun intentResult(key: String, value: com.facebook.react.bridge.WritableMap) =
      Arguments.createMap().apply { putMap(key, value) }

    /**
     * A next action that is out of band (a voucher to pay, microdeposits to verify) counts as
     * success; a redirect, the SDK's own action or none does not.
     */
    @JvmStatic
    fun isNextActionSuccessState(nextAction: StripeIntent.NextActionType?): Boolean = when (nextAction) {
      StripeIntent.NextActionType.DisplayOxxoDetails,
      StripeIntent.NextActionType.DisplayBoletoDetails,
      StripeIntent.NextActionType.DisplayKonbiniDetails,
      StripeIntent.NextActionType.VerifyWithMicrodeposits,
      StripeIntent.NextActionType.DisplayMultibancoDetails,
      -> true
      else -> false
    }
  }
}
