/*
 * Models what an EMV payment workflow emits, as a sealed hierarchy with two branches: Results,
 * which are outcomes, and Events, which report progress, errors and cancelability. Every Result
 * exposes a nullable connectPayment. It comes from the authorization response or payment failure
 * when one exists, and is fixed at null for swipes, EBT secure-touch, VAS responses and offline
 * payloads. Both levels are sealed, so a when over them can be exhaustive.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import unnamed.AuthorizationSuccess
import unnamed.EmvSwipeSource
import unnamed.InteractionReadiness
import unnamed.PaymentInfo
import unnamed.PaymentRecord

internal sealed class EmvWorkflowOutput {
  sealed class Result : EmvWorkflowOutput() {
    /**
     * Lets callers read the Connect payment from any result without matching its type. Subclasses
     * narrow it to Payment or Nothing?.
     */
    abstract val connectPayment: Payment?

    data class EmvPaymentSuccess(
      val authResponse: AuthorizationSuccess,
      val readerType: CardreaderType?,
      val readerRequestsSignature: Boolean
    ) : Result() {
      // Non-null here because it is read from the successful authorization's payment on each
      // access.
      override val connectPayment: Payment
        get() = authResponse.payment
    }

    data class EmvPaymentFailure(
      val paymentFailure: CreatePaymentResult.PaymentFailure
    ) : Result() {
      /**
       * Stored once at construction from failedPayment, which may be null.
       */
      override val connectPayment: Payment? = paymentFailure.failedPayment
    }

    data class FatalError(
      val reason: FatalErrorReason,
      val authResponse: PaymentInfo?,
      val offlineMode: Boolean
    ) : Result() {
      /**
       * Null when no authorization response is attached.
       */
      override val connectPayment: Payment?
        get() = authResponse?.payment
    }

    data class TimeoutAfterNetworkError(
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      override val connectPayment: Payment? = null
    ) : Result()

    data class CardSwiped(
      val successfulSwipe: EmvSwipeSource,
      val fallbackType: CreatePaymentParameters.FallbackType
    ) : Result() {
      /**
       * Typed Nothing?, so this result can only report null. The other Nothing? overrides below
       * follow the same rule.
       */
      override val connectPayment: Nothing? = null
    }

    data class EbtSecureTouchRequired(
      val successfulSwipe: EmvSwipeSource,
      val fallbackType: CreatePaymentParameters.FallbackType
    ) : Result() {
      override val connectPayment: Nothing? = null
    }

    data class VasResponseOutput(
      val readerVasResponse: ReaderVasResponse
    ) : Result() {
      override val connectPayment: Nothing? = null
    }

    data class OfflineEmvResult(
      val payload: PaymentEngineOutput.Result.PaymentPayload.EmvPayload
    ) : Result() {
      override val connectPayment: Nothing? = null
    }
  }
  sealed class Event : EmvWorkflowOutput() {

    sealed class Processing : Event() {
      abstract val inputMethod: InputMethod
      abstract val isCancelable: Boolean

      /**
       * Always reports chip input and is always cancelable.
       */
      data object ProcessingWithCardreader : Processing() {
        override val inputMethod: InputMethod = InputMethod.CHIP
        override val isCancelable: Boolean = true
      }

      /**
       * isCancelable defaults to the inverse of contactless, so contactless server processing
       * starts non-cancelable and chip processing starts cancelable unless the caller passes a
       * value.
       */
      data class ProcessingWithServer(
        private val contactless: Boolean,
        val idempotencyKey: String,
        override val isCancelable: Boolean = !contactless
      ) : Processing() {
        /**
         * For example, contactless = true gives CONTACTLESS and, by default, isCancelable false.
         */
        override val inputMethod: InputMethod = if (contactless) InputMethod.CONTACTLESS else InputMethod.CHIP
      }
    }

    data object PaymentNoLongerCancelable : Event()

    data class ScaChallengeReceived(
      val failedAuthResponse: PaymentRecord?
    ) : Event()

    data class RetryableError(
      val reason: RetryableErrorReason,
      val authResponse: PaymentInfo?
    ) : Event()

    data class NoReadersAvailable(
      val latestReadiness: InteractionReadiness
    ) : Event()

    data class CollectingPin(
      val inputMethod: InputMethod,
      val isCancelable: Boolean
    ) : Event()

    data class AuthorizingWithServer(val card: CardDescription) : Event()

    data class NfcTimeout(
      val offlineMode: Boolean
    ) : Event()
  }
}
