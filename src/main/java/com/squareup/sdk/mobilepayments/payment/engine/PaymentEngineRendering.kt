/*
 * Defines the closed set of values that describe what a payment screen should show at each step,
 * from starting and card entry through processing to success, cancellation or error. Each value is
 * immutable and carries the lambdas the UI calls to send a buyer's action back, such as cancel,
 * retry, a chosen index, PIN digits or collected cash. Nested sealed types group the e-money
 * screens, the error reasons, the processing reasons and the success kinds, so a `when` over any
 * level can be exhaustive. Most cases are data classes, so two renderings are equal only if their
 * handler lambdas are equal too, which for lambdas usually means the same instance.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.protos.connect.v2.resources.`Tender$CardDetails$EntryMethod` as EntryMethod
import com.squareup.qrpushpayments.DigitalWallet
import kotlinx.coroutines.flow.Flow
import unnamed.InteractionReadiness
import unnamed.QrCodeImage
import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.resources.Card as ConnectCard
import com.squareup.sdk.mobilepayments.payment.InputMethod
import shadow.com.squareup.Card
import unnamed.CardInfo
import unnamed.Digit
import unnamed.NamedParcelable
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.lcr.TmnTransactionResult

// Rendering states of the payment engine: account, application, bitcoin QR, cancel, cash and EBT account type entry.
internal sealed class PaymentEngineRendering {
  /**
   * The selection handler gets a bare Int that is meant to pick an entry of options. Nothing here
   * checks bounds, so an out-of-range value reaches the handler unchanged.
   */
  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Entries of options may be null, so any label shown for a null entry has to come from the UI.
   */
  data class ApplicationSelectionInProgress(
    val options: List<String?>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Bitcoin payment screen rendering with QR code display.
   * 
   * @param qrContent String to encode as a QR code for display
   * @param bitcoinAmountMillisatoshi Amount in millisatoshis
   * @param cancelHandler Handler for cancel button
   * @param paymentId Identifier for the payment
   */
  data class BitcoinQrDisplay(
    val qrContent: String,
    val bitcoinAmountMillisatoshi: Long,
    val cancelHandler: () -> Unit,
    val paymentId: String? = null
  ) : PaymentEngineRendering()

  data object Canceled : PaymentEngineRendering()

  /**
   * The collected amount goes to the handler as given. Nothing here compares it with any total.
   */
  data class CashPaymentInProgress(
    val cancelHandler: () -> Unit,
    val completePaymentHandler: (collected: Money) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Unlike AccountSelectionInProgress, the option list comes last, so positional construction must
   * follow this order.
   */
  data class EbtAccountTypeEntryInProgress(
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit,
    val ebtAccountType: List<EbtAccountType>
  ) : PaymentEngineRendering()
  /**
   * Subclasses fix isCheckBalance or pass it through. The two check-balance screens pass true, the
   * payment, Miryo and retap screens pass false, and StartingEmoney and Canceling forward their
   * own value. cancelHandler defaults to null in the base. Only subclasses that override it expose
   * a non-null handler, because reads through Emoney dispatch to the override.
   */
  sealed class Emoney(
    open val brandId: TmnBrandId,
    open val isCheckBalance: Boolean,
    open val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering() {
    /**
     * The override narrows cancelHandler to a non-null type. Equality covers brandId and
     * cancelHandler only, since isCheckBalance is not a constructor property here.
     */
    data class CheckBalanceReadyForTap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class CheckBalanceRetap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class PaymentReadyForTap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, false)

    /**
     * This class passes no cancel handler, so cancelHandler reads null.
     */
    data class MiryoReadyForTap(override val brandId: TmnBrandId) : Emoney(
      brandId,
      false
    )

    data class StartingEmoney(
      override val brandId: TmnBrandId,
      override val isCheckBalance: Boolean
    ) : Emoney(brandId, isCheckBalance)

    /**
     * This class has no cancel handler. The extra flag is the only field besides brandId.
     */
    data class PaymentRetap(
      override val brandId: TmnBrandId,
      val showDifferentCardError: Boolean
    ) : Emoney(brandId, false)

    /**
     * Parameters run isCheckBalance first, the reverse of the base constructor, so positional
     * calls must not follow the base order.
     */
    data class Canceling(
      override val isCheckBalance: Boolean,
      override val brandId: TmnBrandId
    ) : Emoney(brandId, isCheckBalance)
  }

  // region Emoney
  data class EmoneyFatalError(
    val brandId: TmnBrandId,
    val reason: EmoneyFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering() {
    /**
     * The brand sits on the enclosing EmoneyFatalError, not on the reason. Only the two Miryo
     * reasons carry data, and both balances may be null.
     */
    sealed class EmoneyFatalErrorReason {
      data class MiryoCurrentBalanceMessage(val balance: Money?) :
        EmoneyFatalErrorReason()

      data class NoValidReaderConnectedInMiryo(val previousBalance: Money?) :
        EmoneyFatalErrorReason()

      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()

      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()

      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()

      data object CardReaderRemoved : EmoneyFatalErrorReason()

      data object ServerAuthError : EmoneyFatalErrorReason()
    }
  }

  /**
   * Unlike EmoneyFatalError, the cancel handler may be null. retryHandler defaults to a no-op, so
   * a rendering built without one does nothing on retry.
   */
  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: (() -> Unit)?,
    val retryHandler: () -> Unit = {}
  ) : PaymentEngineRendering() {
    // Every reason must supply brandId and isCheckBalance, so these can be read from any reason
    // without matching its subclass.
    sealed class EmoneyRetryableErrorReason {
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      data class CompleteNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyCheckBalancePollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyDifferentCard(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyExceededLimitAmount(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyExpiredCard(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * This is the one reason whose balance is required rather than nullable.
       */
      data class EmoneyInsufficientBalance(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean,
          val balance: Money
      ) : EmoneyRetryableErrorReason()

      data class EmoneyInvalidCard(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyLockedMobileService(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyCommonError(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyMalformedBalance(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * This class has the same fields as HasAttemptedMiryo, so the two can only be told apart by
       * type.
       */
      data class HasNotAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money?
      ) : EmoneyRetryableErrorReason()

      data class EmoneySeveralSuicaCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyWrongCardError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyReadError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyWriteError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class HasAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money?
      ) : EmoneyRetryableErrorReason()

      data class EmoneyPaymentPollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Both payloads are nullable, so either may be absent, or both.
       */
      data class EmoneyOtherMessage(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val message: TmnMessage?,
        val transactionResult: TmnTransactionResult?
      ) : EmoneyRetryableErrorReason()
    }
  }

    data class TapToPayAnimating(
        val animationCompleteHandler: () -> Unit,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

    data class ThirdPartyPaymentLinkShowing(
        val url: String,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

    data class ThirdPartyTerminalPaymentInProgress(
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

  /**
   * A plain object rather than a data object, so toString is the default class name and hash.
   * Matching works with `is Idle` or `== Idle`.
   */
  object Idle : PaymentEngineRendering()

  /**
   * cardEntryMethods is a Flow, so the set of entry methods can change while this rendering stays
   * current. Consumers must collect it rather than read a snapshot.
   */
  data class Starting(
    val cancelHandler: () -> Unit,
    val restartNfcHandler: () -> Unit,
    val cardEntryMethods: Flow<Set<EntryMethod>>,
    val paymentMethods: List<InternalAdditionalPaymentMethod>,
    val latestReadiness: InteractionReadiness,
    val useEcr: Boolean
  ) : PaymentEngineRendering()

  /**
   * A plain class, so equals is by identity and there is no copy(). Two instances with the same
   * fields are unequal.
   */
  class AccountDependentRendering(
    val latestReadiness: InteractionReadiness,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * Unlike EmoneyRetryableError, cancelHandler is required. retryHandler defaults to a no-op.
   */
  data class RetryableError(
    val reason: RetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit = {}
  ) : PaymentEngineRendering()

  /**
   * buyerUrl holds a QrCodeImage value, not a String.
   */
  data class QrDisplay(
    val buyerUrl: QrCodeImage,
    val supportedPaymentMethods: List<DigitalWallet>,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * ProcessingQrCodePayment takes this as nullable, so both null and Unknown can stand for no
   * details.
   */
  sealed interface QrPaymentDetails {
    data class CashApp(
      val cashTag: String
    ) : QrPaymentDetails

    data class MultiQrCode(
      val wallet: DigitalWallet
    ) : QrPaymentDetails

    data object Unknown : QrPaymentDetails
  }

  /**
   * skipHandler is always present, so canSkipPinEntry is what decides whether skipping is offered.
   * isRetry defaults to false for a first attempt.
   */
  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Digit) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean = false
  ) : PaymentEngineRendering()

  /**
   * The result is the Card type from the shadow package, not the Connect Card used in CardSuccess.
   */
  data class ManualEntryInProgress(
    val cancelHandler: () -> Unit,
    val resultHandler: (Card) -> Unit
  ) : PaymentEngineRendering()

  /**
   * cancelHandler defaults to null, so some processing steps offer no cancel.
   */
  data class Processing(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering() {
    // Written from its callers (the cash, EMV, PIN-only, QR and async workflows, the payment UI).
    sealed class ProcessingReason {
      data object ReadingCard : ProcessingReason()
      /**
       * lastFourDigits is a plain String, and nothing here checks its length or content.
       */
      data class ProcessingCard(val lastFourDigits: String) : ProcessingReason()
      data object ProcessingPayment : ProcessingReason()
      /**
       * The card description may be null. changeBackMoney defaults to null when no change is due.
       */
      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val cardPresenceRequired: Boolean,
        val changeBackMoney: Money? = null
      ) : ProcessingReason()
      data object FetchingEbtKey : ProcessingReason()
      data class LoadingRemotePayment(val type: NamedParcelable) : ProcessingReason()
      data class ProcessingQrCodePayment(val details: QrPaymentDetails?) : ProcessingReason()

      /**
       * An e-money card's transaction on the reader. Written from its callers (the e-money workflows
       * build them, the payment UI has no screen for them): the card's brand and, for a balance
       * check, whether the card is tapped once.
       */
      sealed class ProcessingEmoney : ProcessingReason() {
        data class CheckingBalanceEmoneyProcessing(val brandId: TmnBrandId, val isForSingleTap: Boolean) : ProcessingEmoney()
        data class GenericEmoneyProcessing(val brandId: TmnBrandId) : ProcessingEmoney()
        data class OnlineEmoneyProcessing(val brandId: TmnBrandId) : ProcessingEmoney()
        data class AuthorizingEmoneyProcessing(val brandId: TmnBrandId) : ProcessingEmoney()
      }
    }
  }

  /**
   * cancelHandler follows a defaulted parameter, so callers omitting cardDetails pass it by name
   * or as a trailing lambda, as in FatalError(reason) { }.
   */
  data class FatalError(
    val reason: FatalErrorReason,
    val cardDetails: CardPaymentDetails? = null,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * The approved screens, one per kind of payment. Written from its callers (the engine's approved
   * state, the e-money workflows, the payment UI): the UI shows the card's brand and last four
   * with the total, or the cash change due; the kinds it has no screen for carry nothing.
   */
  sealed class Success : PaymentEngineRendering() {
    /**
     * brand may be null, but lastFourDigits and totalMoney are required.
     */
    data class CardSuccess(
      val brand: ConnectCard.Brand?,
      val lastFourDigits: String,
      val totalMoney: Money
    ) : Success()

    data class CashSuccess(val changeBackMoney: Money) : Success()

    /**
     * Payload-free kinds compare and print by name. They carry nothing for the UI to show.
     */
    data object ExternalSuccess : Success()

    data object CardOnFileSuccess : Success()

    data object HouseAccountSuccess : Success()

    data object StoredValueSuccess : Success()

    data object TrustedPartnerSuccess : Success()

    data object WalletSuccess : Success()

    /**
     * This class has the same fields as EmoneyMiryoPaymentProcessingSuccess, so the two are told
     * apart by type only.
     */
    data class EmoneyPaymentProcessingSuccess(
      val brandId: TmnBrandId,
      val remainingBalance: Money?
    ) : Success()

    data class EmoneyMiryoPaymentProcessingSuccess(
      val brandId: TmnBrandId,
      val remainingBalance: Money?
    ) : Success()

    /**
     * This is the only success kind that carries a handler. onOkClicked lets the UI report that
     * the balance was acknowledged.
     */
    data class EmoneyCheckBalanceSuccess(
      val money: Money,
      val onOkClicked: () -> Unit
    ) : Success()
  }
}
