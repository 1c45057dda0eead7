/*
 * Turns payment interaction actions, payment interaction events and reader messages into verbose
 * logcat entries. Events are sorted by the family they belong to, and each known subtype adds its
 * fields to a string attribute map. An empty map becomes null, so events with no properties log no
 * attributes at all. Observability events are wrapped in unsynchronized lazy delegates and built
 * only if the logcat message lambda actually reads them. Reader messages also go through a
 * callback, but only when the message is an IgnoredReaderEvent.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.reader.InteractionEventType
import com.squareup.cdx.analytics.reader.ReaderPaymentEventAnalytics
import kotlin.LazyThreadSafetyMode
import logcat.LogPriority.VERBOSE
import logcat.logcat
import unnamed.Aborted
import unnamed.AnalyticsContext
import unnamed.AuthRequest
import unnamed.BalanceCardReaderEvent
import unnamed.BalanceIntegerEvent
import unnamed.BalanceUpdateEvent
import unnamed.CacheKeyFactory
import unnamed.CallYourBank
import unnamed.CancelPaymentCommand
import unnamed.Cancelled
import unnamed.CardActionRequired
import unnamed.CardErrorCode
import unnamed.CardPresenceChanged
import unnamed.CardReaderUnsupportedEvent
import unnamed.CardSwipe
import unnamed.CardreaderOnlyEvent
import unnamed.CardreaderSelectedEvent
import unnamed.CardreaderStatusEvent
import unnamed.CardreaderTypeEvent
import unnamed.DeclinedState
import unnamed.DipCancelledEvent
import unnamed.DipFailureEvent
import unnamed.DipRejectedEvent
import unnamed.DisplayRequest
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.EmvAuthRequest
import unnamed.EmvEvent
import unnamed.ErrorCodeEvent
import unnamed.FailureIccDeclineCode
import unnamed.FailureIccReverseCode
import unnamed.IdlePaymentInteraction
import unnamed.IgnoredPaymentEvent
import unnamed.IgnoredReaderEvent
import unnamed.IncorrectPinCode
import unnamed.InsertCardCode
import unnamed.InsertSwipeOrTryAnotherCardCode
import unnamed.NotAcceptedObject
import unnamed.PaymentAbortEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.PaymentFailureEvent
import unnamed.PaymentInteractionAction
import unnamed.PaymentInteractionEvent
import unnamed.PaymentInteractionTerminated
import unnamed.PaymentStateEvent
import unnamed.PaymentStateEvent.Completed
import unnamed.PaymentStateEvent.Finished
import unnamed.PaymentStateEvent.Idle
import unnamed.Paused
import unnamed.PinOnlyDataCollected
import unnamed.PinRequest
import unnamed.PlsInsertCardCode
import unnamed.PlsInsertOrSwipeCardCode
import unnamed.PlsPresentOneCardCode
import unnamed.PointerSupport
import unnamed.PresentCardAgain
import unnamed.ProcessingError
import unnamed.ReaderEventBase
import unnamed.ReaderEventNone
import unnamed.ReaderIdleOutput
import unnamed.ReaderOutput
import unnamed.ReaderStartOutput
import unnamed.ReadinessInitial
import unnamed.Ready
import unnamed.Reset
import unnamed.Resumed
import unnamed.Retrying
import unnamed.SecureTouchPinStarted
import unnamed.SeePhoneForInstructions
import unnamed.SourceExtension
import unnamed.SourceExtensionDefault
import unnamed.Started
import unnamed.Stopped
import unnamed.TechnicalFallbackRequired
import unnamed.TerminatedCode
import unnamed.TimedOutCode
import unnamed.TmnErrorInMiryo
import unnamed.TmnEvent
import unnamed.TmnNetworkErrorEvent
import unnamed.TmnPaymentCanceled
import unnamed.TmnPaymentResult
import unnamed.TooManyTapSignal
import unnamed.TryAgain
import unnamed.UnlockPhoneToPay
import unnamed.UseChipReader
import unnamed.UseMagStripCode
import unnamed.VasErrorResponse
import unnamed.Waiting

/**
 * Logs payment interaction and reader message activity.
 */
class ReaderActivityLogger(
  val logger: AnalyticsContext,
  cacheKeyFactory: CacheKeyFactory,
  pointerSupport: PointerSupport,
) {
  /**
   * Logs one payment interaction action under the given caller name. The observability event is
   * not built up front: the delegate is handed unread to the message lambda, so the cost of
   * building it is paid only when verbose logging is active. LazyThreadSafetyMode.NONE is enough
   * here because the delegate never leaves this call and the logcat block that reads it.
   */
  fun logPaymentInteractionAction(
    event: PaymentInteractionAction,
    callerName: String
  ) {
    // Built only when first read.
    val observabilityEvent = lazy(LazyThreadSafetyMode.NONE) {
      // If the lambda returns null, the non-null assertion throws a NullPointerException at the
      // first read, which happens inside the logcat message block and not at this line.
      LogPaymentInteractionActionObservabilityEventLambda(event, callerName)()!!
    }
    // logcat calls this block only when a logger is installed and VERBOSE is loggable for this
    // tag. Otherwise neither the action lambda nor the lazy observability event ever runs.
    logcat(VERBOSE) {
      LogPaymentInteractionActionLambda(
          event = event,
          observabilityEventDelegate = observabilityEvent
      )().toString()
    }
  }

  /**
   * Builds a ReaderPaymentEventAnalytics record from the event and logs it at VERBOSE. The
   * attribute map is chosen by the first family branch the event matches. A type that belongs to
   * more than one family, such as PaymentFailureEvent, which is listed under every family, is
   * therefore described by whichever branch comes first, starting with EmvEvent.
   */
  fun logPaymentInteractionEvent(event: PaymentInteractionEvent, callerName: String) {
    // Every event logged here is tagged as OUTPUT, whatever its family.
    val type = InteractionEventType.OUTPUT
    // The name is the runtime class's simple name. An anonymous class therefore yields an empty
    // string.
    val name = event.javaClass.simpleName
    // This when is used as an expression, so it must be exhaustive over PaymentInteractionEvent. A
    // new event family needs its own branch here before the code compiles.
    val attrs = when (event) {
      is EmvEvent -> {
        // The map is filled by the subtype match below. takeIf turns an empty map into null. For
        // example, an EmvEvent subtype not listed below adds nothing, so attrs becomes null rather
        // than an empty map.
        buildMap<String, String> {
          when (event) {
            is PaymentFailureEvent -> {
              // Only the simple class name of details is recorded, so details of the same type log
              // identically whatever their contents.
              put("reason", event.details.javaClass.simpleName)
            }

            is PaymentAbortEvent -> put(
                "reason",
                ReadinessInitial::class.java.simpleName
            )

            is CardPresenceChanged -> {
              // Enum constants are logged by their name. Booleans become the strings "true" or
              // "false".
              put("cardreaderType", event.cardreaderType.name)
              put("present", event.present.toString())
            }
            is CardreaderTypeEvent -> {
              put("cardreaderType", event.cardReaderType.name)
            }
            is EcrPanEncryptedData -> {
              put("cardreaderType", event.cardReaderType.name)
            }
            is EcrPinEncrypted -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is DipCancelledEvent -> {
              put("cardreaderType", event.cardreaderType.name)
              // The EMV application identifier is logged as-is under the key applicationId.
              put("applicationId", event.emvAid)
            }
            is DipRejectedEvent -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is CardActionRequired -> {
              put("cardAction", event.cardAction.name)
              put("standardMessage", event.standardMessage.name)
              put("cardreaderType", event.cardreaderType.name)
            }
            is CardreaderOnlyEvent -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is EmvAuthRequest -> {
              // Three flags and the reader type are stored, all converted to text.
              put("cardPresenceRequired", event.cardPresenceRequired.toString())
              put("contactless", event.isContactless.toString())
              put("cardreaderType", event.cardreaderType.name)
            }
            is PinRequest -> {
              // The four PIN request fields are all logged as text, with the contactless flag
              // taken from isContactlessPinRequest.
              put("finalPinAttempt", event.finalPinAttempt.toString())
              put("canSkip", event.canSkip.toString())
              put("cardreaderType", event.cardreaderType.name)
              put("contactless", event.isContactlessPinRequest.toString())
            }
            is IgnoredPaymentEvent -> {
              put("cardreaderType", event.cardreaderType.name)
              // The value is always the simple name of the CardSwipe class. It does not come from
              // the event, so it is the same for every such event.
              put("successfulSwipe", CardSwipe::class.java.simpleName)
            }
            is TechnicalFallbackRequired -> {
              put("cardreaderType", event.cardreaderType.name)
              put("standardMessage", event.standardMessage.name)
            }
            is PaymentApprovedByCard -> {
              // Each approval logs five keys: the reader type, two flags and the EMV application
              // name and id, all as text.
              put("cardreaderType", event.cardreaderType.name)
              put("approvedOffline", event.approvedOffline.toString())
              put("signatureRequested", event.signatureRequested.toString())
              put("emvApplicationName", event.emvApplicationName.toString())
              put("emvApplicationId", event.emvApplicationId.toString())
            }
            is DipFailureEvent -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is PaymentCompletedBySuccessfulSwipe -> {
              put("cardreaderType", event.cardreaderType.name)
              // Both the fallback type and the reader type are logged by their enum names, next to
              // the constant CardSwipe class name.
              put("fallbackType", event.fallbackType.name)
              put("successfulSwipe", CardSwipe::class.java.simpleName)
            }
            is PaymentInteractionTerminated -> {
              put("cardreaderType", event.cardreaderType.name)
              put("terminatedReason", event.terminatedReason.name)
              // cardAction may be null. In that case the key is still present, with an empty
              // string as its value.
              put("cardAction", event.cardAction?.name ?: "")
            }
            is VasErrorResponse -> {
              // Value-added service errors log the protocol and loyalty result by name, alongside
              // the reader type.
              put("vasProtocol", event.vasProtocol.name)
              put("loyaltyResult", event.vasLoyaltyResult.name)
              put("cardreaderType", event.cardreaderType.name)
            }
            is CardreaderStatusEvent -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is CardreaderSelectedEvent -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is PinOnlyDataCollected -> {
              put("cardreaderType", event.cardreaderType.name)
            }
            is SecureTouchPinStarted -> {
              put("cardreaderType", event.cardreaderType.name)
            }
          }
        }.takeIf { it.isNotEmpty() }
      }
      is PaymentStateEvent -> {
        // Singleton states are matched by equality and class-based states by type. Each branch
        // adds at most one key, so most state events end up with null attributes.
        buildMap<String, String> {
          when (event) {
            Started,
            Completed,
            Cancelled,
            Aborted -> { // No properties
            }
            is IdlePaymentInteraction -> {
              // No properties
            }
            is PaymentAbortEvent -> {
              // The reason is fixed to the simple name of ReadinessInitial and does not depend on
              // the event's fields.
              put("reason", ReadinessInitial::class.java.simpleName)
            }
            is PaymentFailureEvent -> {
              put("reason", event.details.javaClass.simpleName)
            }
            is ErrorCodeEvent -> {
              // The value stored is the literal 0 rendered as "0", independent of the event's
              // contents.
              put("errorCode", 0.toString())
            }
            Waiting,
            Retrying,
            Idle,
            Ready,
            Paused,
            Resumed,
            Stopped,
            Reset,
            Finished -> {
              // No properties
            }
          }
        }.takeIf { it.isNotEmpty() }
      }
      is ReaderOutput -> {
        // ReaderOutput events carry attributes only when they are abort or failure events; the
        // idle and start outputs log none.
        buildMap<String, String> {
          when (event) {
            ReaderIdleOutput,
            ReaderStartOutput -> {
              // No properties
            }
            is PaymentAbortEvent -> {
              put("reason", ReadinessInitial::class.java.simpleName)
            }
            is PaymentFailureEvent -> {
              put("reason", event.details.javaClass.simpleName)
            }
          }
        }.takeIf { it.isNotEmpty() }
      }
      is SourceExtension -> {
        // SourceExtensionDefault adds nothing. Only failure and abort events give this family a
        // reason key.
        buildMap<String, String> {
          when (event) {
            SourceExtensionDefault -> {}
            is PaymentFailureEvent -> {
              put("reason", event.details.javaClass.simpleName)
            }
            is PaymentAbortEvent -> {
              put("reason", ReadinessInitial::class.java.simpleName)
            }
          }
        }.takeIf { it.isNotEmpty() }
      }
      is ReaderEventBase -> {
        // ReaderEventNone adds nothing, so only the failure and abort subtypes produce attributes
        // here.
        buildMap<String, String> {
          when (event) {
            ReaderEventNone -> {
              // No properties
            }
            is PaymentFailureEvent -> {
              put("reason", event.details.javaClass.simpleName)
            }
            is PaymentAbortEvent -> {
              put("reason", ReadinessInitial::class.java.simpleName)
            }
          }
        }.takeIf { it.isNotEmpty() }
      }
      is TmnEvent -> {
        // The TMN family has the widest set of subtypes. Fields that are nullable fall back to
        // "unknown" or to an empty string, so each listed key is always present.
        buildMap<String, String> {
          when (event) {
            is PaymentFailureEvent -> {
              put("reason", event.details.javaClass.simpleName)
            }
            is PaymentAbortEvent -> {
              put("reason", ReadinessInitial::class.java.simpleName)
            }
            is CardReaderUnsupportedEvent -> {
              // The same cardReaderId value is written under three different keys.
              put("connectionId", event.cardReaderId)
              put("transactionid", event.cardReaderId)
              put("miryoTransactionId", event.cardReaderId)
            }
            is AuthRequest -> {
              // No properties
            }
            is DisplayRequest -> {
              put("displayMessage", event.displayMessage.name)
              // amount and balance are put directly into a String map, so they must already be
              // Strings here.
              put("amount", event.amount)
              put("balance", event.balance)
            }
            is BalanceUpdateEvent -> {
              put("balanceBefore", event.amount.toString() ?: "unknown")
              put("amount", event.fee.toString() ?: "unknown")
            }
            is BalanceIntegerEvent -> {
              // When amount or fee is null, the value becomes "unknown". For example, fee = 150
              // with a null amount gives balanceBefore = "unknown" and amount = "150".
              put("balanceBefore", event.amount?.toString() ?: "unknown")
              put("amount", event.fee?.toString() ?: "unknown")
            }
            is BalanceCardReaderEvent -> {
              put("balanceBefore", event.amount?.toString() ?: "unknown")
              put("amount", event.fee?.toString() ?: "unknown")
              // This subtype adds the hasAvailableCardReader flag on top of the two balance keys.
              put("hasAvailableCardReader", event.hasAvailableCardReader.toString())
            }
            is TmnErrorInMiryo -> {
              put("balanceBefore", event.balanceBefore.toString() ?: "unknown")
              put("amount", event.amount.toString() ?: "unknown")
            }
            is TmnNetworkErrorEvent -> {
              // The network error message and transaction id are logged unchanged.
              put("errorMessage", event.errorMessage)
              put("transactionId", event.transactionId)
            }
            // The canceled payment is a singleton, so it is matched against INSTANCE by equality,
            // and it adds no keys.
            TmnPaymentCanceled.INSTANCE -> {}
            is TmnPaymentResult -> {
              put("transactionResult", event.tmnResult.name)
              // Missing amount, balance or server id values are logged as empty strings.
              put("amount", event.amount ?: "")
              put("balance", event.balance ?: "")
              put("serverId", event.serverId ?: "")
            }
          }
        }
            .takeIf { it.isNotEmpty() }
      }
    }
    // attrs is computed eagerly on every call, but the analytics record and its string form are
    // created only inside the logcat block.
    logcat(VERBOSE) { LogPaymentInteractionEventLambda(ReaderPaymentEventAnalytics(type, name, attrs, callerName))().toString() }
  }

  /**
   * Logs a reader message for a connection. The message is logged at VERBOSE unless it is an audio
   * sample feed, and it is handed to a send callback when it is an IgnoredReaderEvent. The
   * suppression covers the when chains below, whose branch values are discarded.
   */
  @Suppress("UNUSED_EXPRESSION")
  fun logReaderMessage(connectionId: CardreaderConnectionId, message: ReaderMessage) {
    // The simple class name is computed once and shared by the logcat entry and the callback.
    val messageName = message.javaClass.simpleName
    // Reads the code of the class that matches the message; the values are not used.
    if (message is EmvPaymentFeatureOutput.OnCardActionRequired) {
      when (message.stdMsg) {
        EmvPaymentFeatureOutput.StandardPaymentMessage.ProcessingError -> ProcessingError.ERROR_CODE
        else -> {}
      }
    }
    if (message is EmvPaymentFeatureOutput.OnPaymentComplete) {
      when (message.onPaymentCompleteResult) {
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline -> FailureIccDeclineCode.ERROR_CODE
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse -> FailureIccReverseCode.ERROR_CODE
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated -> TerminatedCode.ERROR_CODE
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut -> TimedOutCode.ERROR_CODE
        else -> {}
      }

      when (message.stdMsg) {
        EmvPaymentFeatureOutput.StandardPaymentMessage.Declined -> DeclinedState.`$stable`
        EmvPaymentFeatureOutput.StandardPaymentMessage.NotAccepted -> NotAcceptedObject.`$stable`
        EmvPaymentFeatureOutput.StandardPaymentMessage.CardError -> CardErrorCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.CallYourBank -> CallYourBank.STABLE
        EmvPaymentFeatureOutput.StandardPaymentMessage.IncorrectPin -> IncorrectPinCode.ERROR_CODE
        else -> {}
      }
    } else if (message is EmvPaymentFeatureOutput.OnCardActionRequired) {
      when (message.stdMsg) {
        EmvPaymentFeatureOutput.StandardPaymentMessage.NotAccepted -> NotAcceptedObject.`$stable`
        EmvPaymentFeatureOutput.StandardPaymentMessage.CardError -> CardErrorCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.CallYourBank -> CallYourBank.STABLE
        EmvPaymentFeatureOutput.StandardPaymentMessage.IncorrectPin -> IncorrectPinCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.InsertCard -> InsertCardCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> InsertSwipeOrTryAnotherCardCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.TooManyTap -> TooManyTapSignal.`$stable`
        EmvPaymentFeatureOutput.StandardPaymentMessage.PlsInsertCard -> PlsInsertCardCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.PresentCardAgain -> PresentCardAgain.value
        EmvPaymentFeatureOutput.StandardPaymentMessage.PlsInsertOrSwipeCard -> PlsInsertOrSwipeCardCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.PlsPresentOneCard -> PlsPresentOneCardCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.UnlockPhoneToPay -> UnlockPhoneToPay.INDEX
        EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader -> UseChipReader.ID
        EmvPaymentFeatureOutput.StandardPaymentMessage.UseMagStrip -> UseMagStripCode.ERROR_CODE
        EmvPaymentFeatureOutput.StandardPaymentMessage.SeePhoneForInstructions -> SeePhoneForInstructions.VALUE
        EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain -> TryAgain.ID
        else -> {}
      }
    } else if (message is PaymentFeatureMessage.CancelPayment) {
      CancelPaymentCommand.stable
    }

    // FeedSamples messages never produce a logcat entry. They still reach the callback step below,
    // where they are used only if they are also an IgnoredReaderEvent.
    if (message !is AudioBackendMessage.FeedSamples) {
      // Built only when first read.
      val observabilityEvent = lazy(LazyThreadSafetyMode.NONE) {
        // As in logPaymentInteractionAction, a null result from this lambda throws only when the
        // logcat block first reads the delegate.
        LogReaderMessageObservabilityEventLambda(
            connectionId,
            messageName,
            message
        )()!!
      }
      // This block runs only when VERBOSE logging is active for this tag. That is also the only
      // time the lazy observability event gets built.
      logcat(VERBOSE) {
        LogReaderMessageLambda(
            messageName = messageName,
            observabilityEventDelegate = observabilityEvent
        )().toString()
      }
    }

    // The callback is created on every call, even though it runs only when the safe cast to
    // IgnoredReaderEvent succeeds. When it does, the callback receives this logger, the connection
    // id and the message name.
    val callback = LogReaderMessageSendLambda(this, connectionId, messageName)
    (message as? IgnoredReaderEvent)?.let(callback)
  }
}
