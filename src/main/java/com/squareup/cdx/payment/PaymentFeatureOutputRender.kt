/*
 * Translates payment feature output from the reader into workflow events while a payment
 * interaction runs. A failed PaymentFeatureResult cancels the payment and a successful one is
 * ignored; every other output must be EMV payment output, and each kind maps to an event carrying
 * the reader type, some also logging swipe analytics. Completion turns the reader's result code
 * into approval, termination or swipe events, and VAS responses are first reduced to a VasResult
 * before an event is chosen.
 */
package com.squareup.cdx.payment

import com.squareup.analytics.RegisterReaderName
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cardreaders.ConnectedReader
import com.squareup.util.HexStrings
import unnamed.ByteData
import unnamed.CardActionRequired
import unnamed.CardPresenceChanged
import unnamed.CardReaderState
import unnamed.ConnectedReaderState
import unnamed.ComparableByteArray
import unnamed.EmvResultCancelled
import unnamed.IgnoredPaymentEvent
import unnamed.NoVasDeviceNearby
import unnamed.PassReceivedFromBuyer
import unnamed.PaymentApprovedByCard
import unnamed.PaymentInteractionTerminated
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.PinOnlyDataCollected
import unnamed.SelectAccountRequest
import unnamed.SelectApplicationRequest
import unnamed.EmvAuthRequest
import unnamed.SwipeMessageCardFactory
import unnamed.TechnicalFallbackRequired
import unnamed.TimedRequest
import unnamed.VasErrorResponse
import unnamed.VasFailure
import unnamed.VasFullSuccess
import unnamed.VasPending
import unnamed.VasResult
import unnamed.VasUrlSuccess
import unnamed.WorkflowAction
internal class PaymentFeatureOutputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val renderState: CardReaderState
) : (PaymentFeatureOutput) -> WorkflowAction {
  override fun invoke(output: PaymentFeatureOutput): WorkflowAction {
    if (output is PaymentFeatureOutput.PaymentFeatureResult) {
      // For example, Success gives no action, while any other result cancels with that result's
      // text appended in parentheses to the reason.
      return when (output.paymentResult) {
        PaymentFeatureOutput.PaymentResult.Success -> WorkflowAction.noAction()
        else -> workflow.cancelPaymentAction(
            "RealCardreaderEmvPaymentWorkflow.payment-feature-failed(" + output.paymentResult + ")"
        )
      }
    }
    // Output that is neither a feature result nor EMV output throws IllegalStateException from
    // error(), naming the output and state.
    if (output !is EmvPaymentFeatureOutput) {
      error("Unsupported reader output $output in current workflow state: $renderState")
    }

    // The cast comes after the result check, so feature results are handled in any state, but EMV
    // output outside a connected-reader state throws ClassCastException.
    val reader = (renderState as ConnectedReaderState).reader
    val sessionContext = workflow.sessionContext
    val readerEventLogger = workflow.readerEventLogger
    val analytics = readerEventLogger.logger

    // This when has no else, so every EMV output subtype needs a branch and a new subtype fails to
    // compile until handled.
    return when (output) {
      is EmvPaymentFeatureOutput.OnCardPresenceChanged -> {
        workflow.publishEvent(CardPresenceChanged(output.present, reader.readerType))
      }
      is EmvPaymentFeatureOutput.OnCardActionRequired -> {
        // A technical swipe request is only passed on while a reader that can swipe is connected.
        if (output.cardAction == PaymentFeatureOutput.CardAction.RequestSwipeTechnical &&
            workflow.readerProvider.getReaders().allCardreaders.none { readerEntry ->
              readerEntry is ConnectedReader && when (readerEntry.readerType) {
                // The check scans every reader from the provider, not only the one in the state,
                // and entries that are not ConnectedReader never count; this when lists each
                // reader type without else, so a new type must be sorted into one group.
                CardreaderType.R4,
                CardreaderType.R41,
                CardreaderType.R42,
                CardreaderType.X2,
                CardreaderType.X2B,
                CardreaderType.T2,
                CardreaderType.T2B -> true
                CardreaderType.R12,
                CardreaderType.R12C,
                CardreaderType.R12D,
                CardreaderType.ECR,
                CardreaderType.T3A,
                CardreaderType.K1A,
                CardreaderType.X2C,
                CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> false
              }
            }
        ) {
          // For example, a technical swipe request with only an R12 connected finds no swipe
          // reader and publishes TechnicalFallbackRequired; with an R4 also connected it goes out
          // as an ordinary CardActionRequired.
          workflow.publishEvent(TechnicalFallbackRequired(output.stdMsg, reader.readerType))
        } else {
          workflow.publishEvent(CardActionRequired(output.cardAction, output.stdMsg, reader.readerType))
        }
      }
      is EmvPaymentFeatureOutput.OnAccountSelectionRequired -> {
        workflow.publishEvent(
            SelectAccountRequest(
                output.accountTypes,
                output.languagePrefs,
                output.applicationId,
                reader.readerType
            )
        )
      }
      is EmvPaymentFeatureOutput.OnApplicationSelectionRequired -> {
        workflow.publishEvent(SelectApplicationRequest(output.applications, reader.readerType))
      }
      is EmvPaymentFeatureOutput.OnPaymentComplete -> {
        val cardAction = output.cardAction
        // This when has no else, so each completion result must map to an event; every branch
        // yields an EmvResultCancelled subtype, which is published once below.
        val event: EmvResultCancelled = when (output.onPaymentCompleteResult) {
          // On a timed request an approval is published as PinOnlyDataCollected with only the
          // payment data and reader type; otherwise as an approval with the signature flag false.
          OnPaymentCompleteResult.SuccessIccApprove -> {
            if (sessionContext is TimedRequest) {
              PinOnlyDataCollected(output.paymentData, reader.readerType)
            } else {
              // The application id becomes hex text when the card description and id are present;
              // otherwise it, like a missing name, is null.
              PaymentApprovedByCard(
                  output.paymentData,
                  output.approvedOffline,
                  false,
                  reader.readerType,
                  output.cardDescription?.emvApplicationId?.let { HexStrings.toHexString(it) },
                  output.cardDescription?.emvApplicationName
              )
            }
          }
          // Differs from the plain approval only in the signature flag, true here, and is never
          // turned into PinOnlyDataCollected, even on a timed request.
          OnPaymentCompleteResult.SuccessIccApproveWithSignature -> {
            PaymentApprovedByCard(
                output.paymentData,
                output.approvedOffline,
                true,
                reader.readerType,
                output.cardDescription?.emvApplicationId?.let { HexStrings.toHexString(it) },
                output.cardDescription?.emvApplicationName
            )
          }
          // These three results share one termination mapping; a SwipeAgain card action also logs
          // a failed magstripe read.
          OnPaymentCompleteResult.Terminated,
          OnPaymentCompleteResult.FailureIccDecline,
          OnPaymentCompleteResult.FailureIccReverse -> {
            if (cardAction == PaymentFeatureOutput.CardAction.SwipeAgain) {
              readerEventLogger.logRegisterReader(
                  analytics,
                  RegisterReaderName.MAGSWIPE_FAILED,
                  reader.readerType.name,
                  reader.firmwareVersion
              )
            }
            val paymentData = output.paymentData
            val cardDescription = output.cardDescription
            // Messages without a reason of their own fall to GenericDecline, as None, Declined,
            // ProcessingError and any unlisted message do.
            val reason = when (output.stdMsg) {
              StandardPaymentMessage.None,
              StandardPaymentMessage.Declined,
              StandardPaymentMessage.ProcessingError -> TerminatedReason.GenericDecline
              StandardPaymentMessage.CallYourBank -> TerminatedReason.CallBank
              StandardPaymentMessage.NotAccepted -> TerminatedReason.NotAccepted
              StandardPaymentMessage.TryAgain -> TerminatedReason.TryAgain
              StandardPaymentMessage.LoyaltyPassManuallySelected -> TerminatedReason.LoyaltyPassManuallySelected
              StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> TerminatedReason.InsertSwipeOrTryAnotherCard
              StandardPaymentMessage.NotAuthorizedInOfflineMode -> TerminatedReason.NotAuthorizedInOfflineMode
              else -> TerminatedReason.GenericDecline
            }
            PaymentInteractionTerminated(paymentData, cardDescription, reason, cardAction, reader.readerType)
          }
          // A timeout carries no payment data, card description or card action; on a timed request
          // the reason is PinOnlyTimeout, otherwise NfcTimeout.
          OnPaymentCompleteResult.TimedOut -> {
            val reason = if (sessionContext is TimedRequest) {
              TerminatedReason.PinOnlyTimeout
            } else {
              TerminatedReason.NfcTimeout
            }
            PaymentInteractionTerminated(emptyList(), null, reason, null, reader.readerType)
          }
          // The three magstripe successes log the same analytics event and build the card the same
          // way, differing only in fallback type: Scheme, Technical or None.
          OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> {
            readerEventLogger.logRegisterReader(
                analytics,
                RegisterReaderName.MAGSWIPE_SUCCEEDED,
                reader.readerType.name,
                reader.firmwareVersion
            )
            // The card description is asserted non-null, so a magstripe success without one throws
            // NullPointerException.
            val swipeData = SwipeMessageCardFactory.buildCard(output.paymentData, output.cardDescription!!, reader.readerType)
            PaymentCompletedBySuccessfulSwipe(swipeData, FallbackType.Scheme, reader.readerType)
          }
          OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> {
            readerEventLogger.logRegisterReader(
                analytics,
                RegisterReaderName.MAGSWIPE_SUCCEEDED,
                reader.readerType.name,
                reader.firmwareVersion
            )
            val swipeData = SwipeMessageCardFactory.buildCard(output.paymentData, output.cardDescription!!, reader.readerType)
            PaymentCompletedBySuccessfulSwipe(swipeData, FallbackType.Technical, reader.readerType)
          }
          OnPaymentCompleteResult.SuccessMagstripe -> {
            readerEventLogger.logRegisterReader(
                analytics,
                RegisterReaderName.MAGSWIPE_SUCCEEDED,
                reader.readerType.name,
                reader.firmwareVersion
            )
            val swipeData = SwipeMessageCardFactory.buildCard(output.paymentData, output.cardDescription!!, reader.readerType)
            PaymentCompletedBySuccessfulSwipe(swipeData, FallbackType.None, reader.readerType)
          }
        }
        workflow.publishEvent(event)
      }
      is EmvPaymentFeatureOutput.OnEmvAuthRequest -> {
        // The third argument is false for contact and true for contactless auth requests.
        // Everything else matches the contactless branch.
        workflow.publishEvent(
            EmvAuthRequest(
                output.requestData,
                output.cardDescription,
                false,
                reader.readerType,
                output.cardPresenceRequired
            )
        )
      }
      is EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest -> {
        workflow.publishEvent(
            EmvAuthRequest(
                output.requestData,
                output.cardDescription,
                true,
                reader.readerType,
                output.cardPresenceRequired
            )
        )
      }
      is EmvPaymentFeatureOutput.OnSwipePassthrough -> {
        // Passthrough swipe data is built into a card like a magstripe success but published as an
        // ignored event, with no analytics logged.
        val swipeData = SwipeMessageCardFactory.buildCard(output.swipeData, output.cardDescription, reader.readerType)
        workflow.publishEvent(IgnoredPaymentEvent(reader.readerType, swipeData))
      }
      is EmvPaymentFeatureOutput.OnCardholderNameReceived -> WorkflowAction.noAction()
      is EmvPaymentFeatureOutput.OnAudioVisualRequest -> WorkflowAction.noAction()
      is EmvPaymentFeatureOutput.OnVasResponse -> {
        // Checks run in order, so a full-protocol success wins even when the response is not
        // finished.
        val vasResult: VasResult = if (output.vasProtocol == VasProtocol.VasProtocolFull &&
            output.loyaltyResult == VasLoyaltyResult.VasSuccess
        ) {
          VasFullSuccess(ByteData(output.buyerLoyaltyData))
        } else if (output.vasProtocol == VasProtocol.VasProtocolUrl &&
            output.loyaltyResult == VasLoyaltyResult.VasSuccess
        ) {
          VasUrlSuccess
        } else if (output.vasProtocol == VasProtocol.VasProtocolUrl &&
            output.loyaltyResult == VasLoyaltyResult.VasDataNotFound || !output.finished
        ) {
          // The condition groups as (URL protocol and data not found) or not finished; for
          // example, a full-protocol failure with finished false is pending, while the same
          // failure with finished true becomes VasFailure.
          VasPending
        } else {
          VasFailure(
              output.vasProtocol,
              output.loyaltyResult,
              ByteData(output.merchantLoyaltyData),
              ByteData(output.buyerLoyaltyData)
          )
        }
        // A URL success is published as NoVasDeviceNearby, and a pending result returns no action
        // until a later response.
        when (vasResult) {
          VasUrlSuccess -> workflow.publishEvent(NoVasDeviceNearby)
          is VasFullSuccess -> workflow.publishEvent(PassReceivedFromBuyer(ComparableByteArray(vasResult.data.bytes)))
          is VasFailure -> workflow.publishEvent(
              VasErrorResponse(
                  vasResult.protocol,
                  vasResult.loyaltyResult,
                  vasResult.merchantData.bytes,
                  vasResult.buyerData.bytes,
                  reader.readerType
              )
          )
          VasPending -> WorkflowAction.noAction()
        }
      }
      is EmvPaymentFeatureOutput.OnSwipeTranslationRequest -> WorkflowAction.noAction()
    }
  }
}
