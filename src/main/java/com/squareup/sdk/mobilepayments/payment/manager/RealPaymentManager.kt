/*
 * Drives a card payment for the SDK. It checks preconditions, resolves currency, location and
 * surcharge, then hands the payment to a PaymentWorkflowRunner. The orchestrator's result becomes
 * either a success or a mapped PaymentFailureResult, delivered through the one stored payment
 * callback. A coroutine watching the app engine state sets up the workflow runner, reader payment
 * readiness and card reader native loading on login, and clears the runner and disconnects readers
 * when not authenticated. A second coroutine asks the readers for a secure session whenever a
 * CONNECTED internet state arrives while logged in. Idempotency keys are generated per attempt,
 * stored with the merchant token and readable later, and analytics events mark start, failure,
 * cancel and success.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Application
import android.content.res.Resources
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.location.AndroidGeoLocationMonitor
import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.connect.v2.resources.Country
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.toConnectMoney
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager.IdempotencyKeyData
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeCalculator
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.systempermissions.SystemPermission
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import logcat.LogPriority
import logcat.logcat
import unnamed.AppEngineStateProvider
import unnamed.Cardreaders
import unnamed.ConnectivityMonitor
import unnamed.FeatureFlagsClient
import unnamed.ChannelHolder
import unnamed.ComponentRegistry
import unnamed.InitialEngineState
import unnamed.LoggedInEngineState
import unnamed.RxKotlinUtil
import unnamed.SpannedTextBuilder
import unnamed.ReaderReadiness
import unnamed.ParamsProvider
import unnamed.InitializingState
import unnamed.LibCardreaderParams
import unnamed.DelegateHolder2
import unnamed.TaggedDelegate
import unnamed.TaskRunnable2
import unnamed.NotAuthenticated
import unnamed.OfflineModeMonitor
import unnamed.PosBuild
import unnamed.Readiness
import unnamed.UuidGenerator2
import unnamed.ErrorState
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.StoreAndForwardSettingsProvider
import unnamed.Unique
import unnamed.createScope
import unnamed.isFeatureEnabled

/**
 * Several methods cast injected dependencies to concrete types: cardreaders to RealCardreaders,
 * connectivityMonitor to RealConnectivityMonitor and unique to UuidGenerator2. Those methods throw
 * ClassCastException if other implementations are injected. Payment results are sent to whichever
 * paymentCallbackWrapper is stored when they arrive, because each start or complete call replaces
 * it.
 */
internal class RealPaymentManager @Inject constructor(
  private val messagePoster: MessagePoster,
  private val applicationId: String,
  private val application: Application,
  private val cardreaders: Cardreaders,
  private val locationMonitor: AndroidGeoLocationMonitor,
  private val clockSkewDetector: ClockSkewDetector,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val connectivityMonitor: ConnectivityMonitor,
  private val res: Resources,
  private val unique: Unique,
  private val defaultLocale: Locale,
  private val features: Features,
  private val storeAndForwardSettingsProvider: StoreAndForwardSettingsProvider,
  private val offlineModeMonitor: Provider<OfflineModeMonitor>,
  private val merchantFeatureFlagProvider: MerchantFeatureFlagProvider,
  override val offlinePaymentQueue: OfflinePaymentQueue,
  private val featureFlagsRefreshes: ChannelHolder,
  private val idempotencyKeyStorage: IdempotencyKeyStorage,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val surchargeCalculator: CardSurchargeCalculator,
  private val surchargeEligibilityChecker: CardSurchargeEligibilityChecker,
  private val appEngineStateReader: Provider<AppEngineStateProvider>,
  private val featureFlagsClient: FeatureFlagsClient,
  private val posBuild: PosBuild,
  private val paymentUserJourney: MpsdkPaymentUserJourney,
) : PaymentManager, ScopeListener {

  /**
   * Set from the logged-in component when a LoggedInEngineState arrives and set back to null on
   * NotAuthenticated. While it is null, performHealthCheck returns NotAuthorized, which keeps the
   * later `!!` uses in startPaymentActivity and completePayment from being reached.
   */
  private var workflowRunner: PaymentWorkflowRunner? = null

  /**
   * Last set reported to the entry-method callback; each readiness snapshot is compared with it,
   * so the callback fires only on a change. Because it starts empty, a first snapshot with no
   * ready method fires nothing.
   */
  private var lastCardEntryMethods: Set<CardEntryMethod> = emptySet()
  /**
   * Holds a single listener. A new registration replaces the previous one, and while it is null,
   * readiness changes still update lastCardEntryMethods without notifying anyone.
   */
  private var cardEntryMethodCallbackWrapper: CallbackWrapper<Set<CardEntryMethod>>? = null
  /**
   * Receives every payment result, both early failures and orchestrator outcomes; replaced on each
   * startPaymentActivity and completePayment call.
   */
  private var paymentCallbackWrapper: CallbackWrapper<Result<Payment, PaymentErrorCode>>? = null
  /**
   * Records that setupCardreaders ran for the current login, so NotAuthenticated disconnects
   * readers only after they were set up, and only once per login.
   */
  private var isCardreaderInitialized = false

  /**
   * Turns one orchestrator result into analytics events plus exactly one callback result. The
   * parameter arguments are null on the completePayment path, so the events logged there carry no
   * payment or prompt parameters.
   */
  private fun handlePaymentOrchestratorOutput(
    result: PaymentResult,
    clientTrackingId: String,
    processingMode: ProcessingMode,
    paymentParameters: PaymentParameters? = null,
    promptParameters: PromptParameters? = null
  ) {
    // Signals a feature flag refresh after every payment outcome; trySend does not suspend, so if
    // the channel cannot take the signal right now it is not delivered.
    featureFlagsRefreshes.channel.trySend(Unit)
    logcat(LogPriority.VERBOSE) { "Payment orchestrator output: $result" }

    when (result) {
      is PaymentResult.PaymentCanceled -> {
        logPaymentCanceledResultEvent(
          result,
          clientTrackingId,
          paymentParameters,
          promptParameters,
          processingMode
        )

        // Three offline fatal reasons become dedicated usage errors. Other fatal errors and most
        // cancel reasons become PaymentCanceled carrying the result's errors as ErrorDetails.
        // Timeouts, camera use and the selection or entry cancels map one-to-one to dedicated
        // results that carry no errors.
        val failureResult: PaymentFailureResult = when (val reason = result.reason) {
          is CanceledReason.UserCanceledAfterInvalidParamsError -> {
            // The debug message attached to the invalid-parameters cancel is passed through
            // unchanged to the caller's failure.
            PaymentFailureResult.UsageError.InvalidParameters(reason.additionalDebugMessage)
          }

          is CanceledReason.UserCanceledAfterFatalError -> {
            when (reason.error) {
              FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing -> {
                PaymentFailureResult.UsageError.MerchantNotOptedIntoOfflineProcessing
              }

              FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded -> {
                PaymentFailureResult.UsageError.OfflineTransactionAmountExceeded
              }

              FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded -> {
                PaymentFailureResult.UsageError.OfflineStoredAmountExceeded
              }

              else -> {
                // Any fatal error other than the three offline limits falls here and keeps the
                // orchestrator's error list for the caller.
                PaymentFailureResult.PaymentCanceled(result.errors.toApiErrors())
              }
            }
          }

          is CanceledReason.ApplicationBackgrounded,
          CanceledReason.UserCanceled,
          CanceledReason.UserCanceledAfterSwipeFailure,
          is CanceledReason.UserCanceledAfterRetryableError,
          CanceledReason.UserCanceledInsteadOfOffline,
          is CanceledReason.UserCanceledWhilePaymentIsPending,
          is CanceledReason.FatalErrorNoInteractionTimeout,
          CanceledReason.OfflineStoreFailure,
          is CanceledReason.EnabledOfflineMode,
          is CanceledReason.CanceledAfterOrderAlreadyCompleted,
          is CanceledReason.CanceledAfterOrderTotalMismatch,
          CanceledReason.BuyerSelectedCardPayment,
          is CanceledReason.NonFatalErrorNoInteractionTimeout -> {
            PaymentFailureResult.PaymentCanceled(result.errors.toApiErrors())
          }

          CanceledReason.NfcTimeout -> {
            PaymentFailureResult.NfcTimeout
          }

          CanceledReason.NoUserInteractionTimeout -> {
            PaymentFailureResult.NoInteractionTimeout
          }

          CanceledReason.CameraUsageDetected -> {
            PaymentFailureResult.CameraUsageDetected
          }

          CanceledReason.ApplicationSelectionCanceled -> {
            PaymentFailureResult.ApplicationSelectionCanceled
          }

          CanceledReason.AccountSelectionCanceled -> {
            PaymentFailureResult.AccountSelectionCanceled
          }

          CanceledReason.PinEntryCanceled -> {
            PaymentFailureResult.PinEntryCanceled
          }

          CanceledReason.EbtAccountTypeEntryCanceled -> {
            PaymentFailureResult.EbtAccountTypeEntryCanceled
          }

          is CanceledReason.EmoneyUserCanceledAfterFatalError,
          CanceledReason.ApplicationBackgroundedDuringMiryo,
          is CanceledReason.EmoneyUserCanceledAfterRetryableError -> {
            // error() throws IllegalStateException, so for these e-money and background reasons no
            // failure callback is sent and the tracking id is not cleared.
            error("Unexpected result, $this is not yet supported")
          }
        }

        // Every reason that reaches this point produces one failure callback, and the analytics
        // tracking id is cleared afterwards.
        sendPaymentFailure(failureResult)
      }

      is PaymentResult.PaymentFinished -> {
        // The offline flag here comes from whether the payment is a Payment.OfflinePayment, while
        // the cancel path takes it from result.offlineMode.
        logPaymentSuccessfulEvent(
          result.payment,
          clientTrackingId,
          paymentParameters,
          promptParameters,
          processingMode,
          result.payment is Payment.OfflinePayment
        )
        sendPaymentSuccess(result.payment)
      }
    }
  }

  // PaymentManager implementation

  override val currentPaymentHandle: PaymentHandle?
    get() = workflowRunner?.currentPaymentHandle

  /**
   * Returns the cached snapshot, which stays empty until a readiness update arrives after login.
   */
  override val availableCardEntryMethods: Set<CardEntryMethod>
    get() = lastCardEntryMethods

  /**
   * The same wrapper is both stored and returned as the CallbackReference, so the handle the
   * caller keeps refers to the object that receives updates.
   */
  override fun setAvailableCardEntryMethodChangedCallback(callback: Callback<Set<CardEntryMethod>>): CallbackReference {
    val wrapCallback = CallbackWrapper.wrap(
      callback,
      "card entry methods",
      false,
      analytics,
      messagePoster
    )
    cardEntryMethodCallbackWrapper = wrapCallback
    return wrapCallback
  }

  /**
   * The order of steps matters. The callback is stored before any check so that early failures can
   * be delivered through it. Each early failure sends its result and returns a NoPaymentHandle
   * instead of starting the workflow.
   */
  @Suppress("ReturnCount")
  override fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle {
    paymentCallbackWrapper = CallbackWrapper.wrap(
      callback,
      "payment result",
      true,
      analytics,
      messagePoster
    )

    // The tracking id is set before the health check so that failure events carry the attempt id;
    // sendPaymentFailure and sendPaymentSuccess clear it.
    analytics.payment_tracking_id = paymentParameters.paymentAttemptId

    logPaymentStartEvent(paymentParameters.paymentAttemptId, paymentParameters, promptParameters)

    // Checks run in a fixed order and only the first failure is reported, for example
    // PaymentInProgress wins over a disabled location setting.
    val failure = performHealthCheck(paymentParameters, promptParameters)
    if (failure != null) {
      analytics.logEvent(PaymentManagerActionEvent.FailureEvent(failure))
      sendPaymentFailure(failure)
      return NoPaymentHandle()
    }

    // The cast throws if the status is not LoggedIn; the health check has already returned for any
    // status whose isLoggedIn is false.
    val status = authHolder.lastLoggedInStatus() as LoggedIn

    // Looks up the account's currency by its code string and takes its numeric value; Kotlin enum
    // valueOf throws IllegalArgumentException for an unknown name.
    val currency = Currency.valueOf(status.accountStatusInfo.transactionLimits.currencyCode).value
    // With account code A and an amount code B where A is not B, the payment is rejected unless A
    // equals SANDBOX_CURRENCY_CODE. When A is the sandbox code, any amount currency passes.
    if (
      paymentParameters.amountMoney.currencyCode.code != currency &&
      currency != SANDBOX_CURRENCY_CODE
    ) {
      // Fills the location, parameters and name placeholders of the mismatch template to build the
      // message the caller sees.
      val phrase = SpannedTextBuilder(res.getText(R.string.mpsdk_currency_mismatch_debug_message))
      phrase.put(currency.toString(), "location")
      phrase.put(paymentParameters.amountMoney.currencyCode.code.toString(), "parameters")
      phrase.put(paymentParameters.amountMoney.currencyCode.name, "name")
      val message = phrase.format().toString()
      val invalidResult = PaymentFailureResult.UsageError.InvalidParameters(message)
      // Logs a parameter failure even though no orchestrator ran; the logged reason holds the
      // unfilled template text from getString, not the formatted message.
      logPaymentParametersFailureEvent(
        clientTrackingId = paymentParameters.paymentAttemptId,
        paymentParameters = paymentParameters,
        promptParameters = promptParameters,
        processingMode = paymentParameters.processingMode,
        offlineMode = paymentParameters.processingMode == ProcessingMode.OFFLINE_ONLY,
        failureReason = CanceledReason.UserCanceledAfterInvalidParamsError(
          res.getString(
            R.string.mpsdk_currency_mismatch_debug_message
          )
        )
      )
      // The failure goes to the callback stored at the top of this method, and the returned handle
      // reports no payment in progress.
      sendPaymentFailure(invalidResult)
      return NoPaymentHandle()
    }

    // Records the readers connected at the moment the payment starts, before the workflow begins.
    logCurrentReaders()
    // Attribution carries only the application id and the single revenue tag; every other field is
    // null or empty.
    val attribution = PaymentAttribution(
      null,
      applicationId,
      listOf(REVENUE_ASSOCIATION_TAG),
      emptyList<AuxiliaryInfo>(),
      null,
      null,
      null
    )
    // An explicit locationId in the parameters overrides the account's default location token, and
    // that choice also drives the surcharge lookups below.
    val locationToken = paymentParameters.locationId
      ?: status.accountStatusInfo.merchantLocationInfo.locationToken
    val merchantToken = status.accountStatusInfo.merchantLocationInfo.merchantToken
    // The country may be null when the account has no merchant country; it is passed unchanged to
    // the eligibility check.
    val countryCode = status.accountStatusInfo.merchantCountry?.country

    // A surcharge is calculated only when the caller allows it and the checker answers Eligible
    // with settings. Otherwise the details are null and no surcharge is sent.
    val cardSurchargeDetails: CardSurchargeDetails? = if (paymentParameters.allowCardSurcharge) {
      when (
        val surchargeResult = surchargeEligibilityChecker.isCardSurchargeEligible(
          countryCode,
          locationToken,
          merchantToken
        )
      ) {
        is CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Eligible -> {
          surchargeCalculator.calculateSurcharge(
            paymentParameters.amountMoney.toConnectMoney(),
            locationToken,
            merchantToken,
            surchargeResult.cardSurchargeSettings
          )
        }

        CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Ineligible -> {
          null
        }
      }
    } else {
      null
    }

    // The `!!` relies on the health check's null-runner branch. The lambda runs when the
    // orchestrator reports: it ends the user journey first, then logs and calls back.
    return workflowRunner!!.startPayment(
      application,
      PaymentWorkflowRunner.Properties.StartPaymentProperties(
        PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties(
          defaultLocale,
          paymentParameters,
          attribution,
          getIdempotencyKeyProvider(paymentParameters, merchantToken),
          cardSurchargeDetails
        ),
        promptParameters
      )
    ) { result ->
      finishJourneyForPaymentResult(result)
      // The attempt id is passed as the tracking id, so analytics for the outcome line up with the
      // start event.
      handlePaymentOrchestratorOutput(
        result,
        paymentParameters.paymentAttemptId,
        paymentParameters.processingMode,
        paymentParameters,
        promptParameters
      )
    }
  }

  /**
   * Resumes an existing payment by its id rather than taking new parameters. The health check runs
   * without parameters, so the consent and attempt-id reuse checks are skipped, and outcomes are
   * logged as ONLINE_ONLY.
   */
  override fun completePayment(
    paymentId: String,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle {
    paymentCallbackWrapper = CallbackWrapper.wrap(
      callback,
      "payment result",
      true,
      analytics,
      messagePoster
    )

    // There is no caller attempt id here, so a fresh random UUID serves as the tracking id for
    // both analytics and the orchestrator.
    val clientTrackingId = (unique as UuidGenerator2).randomUuid()
    analytics.payment_tracking_id = clientTrackingId

    analytics.logEvent(PaymentManagerActionEvent.CompletePaymentEvent(paymentId))

    // Same check order as startPaymentActivity, minus the prompt and idempotency checks, which
    // need parameters.
    val failure = performHealthCheck()
    if (failure != null) {
      analytics.logEvent(PaymentManagerActionEvent.FailureEvent(failure))
      sendPaymentFailure(failure)
      return NoPaymentHandle()
    }

    // Depends on the health check having returned for a null runner, like the start path.
    return workflowRunner!!.completePayment(
      application,
      PaymentWorkflowRunner.Properties.CompletePaymentProperties(
        PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties(
          defaultLocale,
          clientTrackingId,
          paymentId
        )
      )
    ) { result ->
      finishJourneyForPaymentResult(result)
      handlePaymentOrchestratorOutput(
        result,
        clientTrackingId,
        ProcessingMode.ONLINE_ONLY
      )
    }
  }

  // Lifecycle
  override fun onEnterScope(scope: ScopeContext) {
    // Both collectors run in child scopes created from the entering scope with an empty context.
    val context = EmptyCoroutineContext
    scope.createScope(context).launch {
      // Reacts to every engine state emission; a later LoggedInEngineState replaces the runner and
      // runs reader setup again.
      appEngineStateReader.get().appEngineState.collect {
        when (it) {
          is LoggedInEngineState -> {
            // If the auth holder does not report LoggedIn, this emission is skipped and the
            // previous runner, if any, stays in place.
            val status = authHolder.lastLoggedInStatus() as? LoggedIn
              ?: return@collect

            // Old keys for this merchant are cleaned up in a separate coroutine in the logged-in
            // scope, so the state collector does not wait for storage.
            it.loggedInScope.createScope(EmptyCoroutineContext).launch {
              val merchantToken = status.accountStatusInfo.merchantLocationInfo.merchantToken
              idempotencyKeyStorage.cleanUpKeys(merchantToken)
            }

            // Reader readiness is wired before the reader native setup. The flag is set only after
            // both return, so if setup throws, NotAuthenticated will not try to disconnect.
            setupCardreaderPayments(it.loggedInScope)
            setupCardreaders(status)
            isCardreaderInitialized = true

            // The runner comes from the logged-in component, tying it to that session's scope.
            workflowRunner = ComponentRegistry.getComponent(it.loggedInScope, PaymentManagerLoggedInComponent::class.java)
              .paymentWorkflowRunner()
          }

          is NotAuthenticated -> {
            // Clearing the runner makes later health checks return NotAuthorized until the next
            // login.
            workflowRunner = null
            if (isCardreaderInitialized) {
              (cardreaders as RealCardreaders).disconnectAll()
              isCardreaderInitialized = false
            }
          }

          // Other interim states are ignored and leave the current runner untouched.
          InitialEngineState -> {
            // Ignore any interim states
          }
        }
      }
    }

    // Listens to internet state for as long as the scope lives, separately from the login
    // handling.
    scope.createScope(context).launch {
      (connectivityMonitor as RealConnectivityMonitor)
        .internetStateFlow
        .collect { state ->
          try {
            // Only CONNECTED while logged in triggers a request; other states are ignored.
            if (state == InternetState.CONNECTED &&
              authHolder.lastLoggedInStatus()
                .isLoggedIn
            ) {
              // Requests a secure reader session each time connectivity returns, passing null.
              cardreaders.requestSecureSession(null)
            }
          } catch (e: IllegalStateException) {
            // These two exception types are logged and swallowed so the collector keeps running
            // for later state changes.
            logcat(LogPriority.VERBOSE) {
              "Internet connection state could not be checked before logged out"
            }
          } catch (e: NullPointerException) {
            logcat(LogPriority.VERBOSE) {
              "Internet connection state could not be checked before logged out"
            }
          }
        }
    }
  }

  /**
   * Nothing is released here; reader disconnection and runner clearing happen only through the
   * NotAuthenticated branch.
   */
  override fun onExitScope() {
  }

  companion object {
    // Quick-chip flag added to the reader firmware feature flags.
    private const val QUICK_CHIP_ENABLED = "quickchip_fw209030"

    /**
     * When the account's numeric currency equals this value, the currency match check in
     * startPaymentActivity is skipped.
     */
    private const val SANDBOX_CURRENCY_CODE = 840

    /**
     * The only tag placed in payment attribution.
     */
    private const val REVENUE_ASSOCIATION_TAG = "readersdk"
  }

  // Card Reader

  private fun finishJourneyForPaymentResult(result: PaymentResult) {
    // Runs before handlePaymentOrchestratorOutput, so the journey is closed before the caller's
    // callback fires.
    when (result) {
      is PaymentResult.PaymentFinished -> {
        paymentUserJourney.succeed()
      }

      is PaymentResult.PaymentCanceled -> {
        // For a cancel, the reason is first turned into a journey signal and applied, then the
        // journey is canceled.
        result.reason
          .toJourneySignal()
          .applyTo(paymentUserJourney)
        paymentUserJourney.cancel()
      }
    }
  }

  /**
   * Each of the dip, tap and swipe readiness values is tested separately with the same rule.
   */
  private fun isAvailable(readiness: Readiness): Boolean = ReaderReadiness.isReady(readiness)

  /**
   * Registers reader payments with the logged-in scope and turns each readiness snapshot into a
   * set of entry methods. The subscription is collected into that scope.
   */
  private fun setupCardreaderPayments(loggedInScope: ScopeContext) {
    val cardreader = ComponentRegistry.getComponent(loggedInScope, PaymentManagerLoggedInComponent::class.java)
      .cardreaderPayments()
    loggedInScope.register(cardreader as RealCardreaderPayments)
    (cardreader as RealCardreaderPayments).readinessFlow.asObservable().subscribe(
      { readerState ->
        val available = buildSet {
          // For example, dip and tap ready with swipe not ready yields {EMV, CONTACTLESS}; if the
          // cache held {EMV}, the callback fires with the new set.
          if (isAvailable(readerState.emvDipReady)) {
            add(CardEntryMethod.EMV)
          }
          if (isAvailable(readerState.emvTapReady)) {
            add(CardEntryMethod.CONTACTLESS)
          }
          if (isAvailable(readerState.swipeReady)) {
            add(CardEntryMethod.SWIPED)
          }
        }
        // Set equality ignores order, so a snapshot with the same ready methods produces no
        // callback.
        if (available != lastCardEntryMethods) {
          // The callback runs before the cache is updated, so availableCardEntryMethods still
          // returns the old set during the callback.
          cardEntryMethodCallbackWrapper?.onResult(available)
          lastCardEntryMethods = available
        }
      },
      { logcat(LogPriority.VERBOSE) { "Caught error in CardReader message hub" } }
    ).also { RxKotlinUtil.collectIn(it, loggedInScope) }
  }

  /**
   * Reads the readers state's current value once and maps each reader to ReaderInfo for the start
   * log.
   */
  private fun logCurrentReaders() {
    val readers = (cardreaders as RealCardreaders).readers.value
      .map { it.toReaderInfo() }
    analytics.logEvent(
      StartPaymentReaderLogEvent(analytics, readers)
    )
  }

  // Payment Events

  private fun logPaymentSuccessfulEvent(
    payment: Payment,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.SuccessPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode
      )
    )
  }

  /**
   * Logs with the attempt id as tracking id, before any check can fail.
   */
  private fun logPaymentStartEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.StartPaymentLogEvent(
        analytics,
        clientTrackingId,
        paymentParameters,
        promptParameters
      )
    )
  }

  /**
   * Used for retryable errors other than server errors, and for fatal errors other than invalid
   * requests.
   */
  private fun logPaymentErrorEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: CanceledReason
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.ErrorPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        failureReason
      )
    )
  }

  /**
   * Used for server errors and invalid-request fatal errors, as chosen in
   * logPaymentCanceledResultEvent.
   */
  private fun logSquarePaymentFailureEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: CanceledReason
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.FailurePaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        failureReason
      )
    )
  }

  /**
   * Unlike the other failure loggers it receives no payment, so failedPayment is not recorded for
   * plain cancels.
   */
  private fun logPaymentCanceledEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    canceledReason: CanceledReason
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.CancelPaymentLogEvent(
        analytics,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        canceledReason
      )
    )
  }

  /**
   * The payment defaults to null for the currency mismatch path, where no orchestrator ran.
   */
  private fun logPaymentParametersFailureEvent(
    payment: Payment? = null,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: CanceledReason.UserCanceledAfterInvalidParamsError
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.FailureParametersPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        failureReason
      )
    )
  }

  /**
   * Selects one analytics event per cancel. A retryable ServerError or a fatal InvalidRequestError
   * logs a failure event; other retryable or fatal errors log an error event. Invalid parameters
   * log a parameter failure, and every other reason logs a cancel event.
   */
  private fun logPaymentCanceledResultEvent(
    result: PaymentResult.PaymentCanceled,
    id: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode
  ) {
    // The outer branch is on the cancel reason and the inner branch on the error type it carries.
    when (val reason = result.reason) {
      is CanceledReason.UserCanceledAfterRetryableError -> {
        if (reason.error is RetryableErrorReason.RetryableNetworkErrorReason.ServerError) {
          logSquarePaymentFailureEvent(
            result.failedPayment,
            id,
            paymentParameters,
            promptParameters,
            processingMode,
            result.offlineMode,
            reason
          )
        } else {
          logPaymentErrorEvent(
            result.failedPayment,
            id,
            paymentParameters,
            promptParameters,
            processingMode,
            result.offlineMode,
            reason
          )
        }
      }

      is CanceledReason.UserCanceledAfterFatalError -> {
        if (reason.error is FatalErrorReason.ClientFatalErrorReason.InvalidRequestError) {
          logSquarePaymentFailureEvent(
            result.failedPayment,
            id,
            paymentParameters,
            promptParameters,
            processingMode,
            result.offlineMode,
            reason
          )
        } else {
          logPaymentErrorEvent(
            result.failedPayment,
            id,
            paymentParameters,
            promptParameters,
            processingMode,
            result.offlineMode,
            reason
          )
        }
      }

      is CanceledReason.UserCanceledAfterInvalidParamsError -> {
        logPaymentParametersFailureEvent(
          result.failedPayment,
          id,
          paymentParameters,
          promptParameters,
          processingMode,
          result.offlineMode,
          reason
        )
      }

      else -> {
        logPaymentCanceledEvent(
          id,
          paymentParameters,
          promptParameters,
          processingMode,
          result.offlineMode,
          reason
        )
      }
    }
  }

  /**
   * Builds reader parameters from the account, then sets the reader state to initializing. Native
   * loading starts only when no earlier load has begun.
   */
  private fun setupCardreaders(loggedInStatus: LoggedIn) {
    // Merchant category, currency, country and token all come from this account snapshot taken at
    // login.
    val accountStatusInfo = loggedInStatus.accountStatusInfo
    val params = LibCardreaderParams(
      {
        // The lambda copies the merchant's reader firmware flags into a mutable map and forces the
        // quick-chip flag to true. It builds a new map on each call.
        merchantFeatureFlagProvider.readerFwFeatureFlags().toMutableMap().apply {
          put(QUICK_CHIP_ENABLED, true)
        }
      },
      merchantFeatureFlagProvider::libcardreaderFeatureFlags,
      accountStatusInfo.merchantLocationInfo.mcc,
      Currency.valueOf(accountStatusInfo.transactionLimits.currencyCode).value,
      accountStatusInfo.merchantCountry?.country?.let { Country.valueOf(it).value },
      accountStatusInfo.merchantLocationInfo.merchantToken,
      features.isEnabled(Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING),
      storeAndForwardSettingsProvider,
      offlineModeMonitor,
      { MobilePaymentsSdkFeatureFlagNotifier(authHolder) }
    )

    // Initialize the card readers, loading the native library first when it is not loaded yet.
    val realCardreaders = cardreaders as RealCardreaders
    logcat(LogPriority.VERBOSE) { "Initializing cardreaders" }
    // check throws IllegalStateException when the state is already a ParamsProvider, so a second
    // setup without destroy fails here.
    check(realCardreaders.stateRelay.value !is ParamsProvider) {
      "Already initialized (or initializing).  A call to destroy is required to re-initialize."
    }
    // The earlier state is captured before it is overwritten. If it was an ErrorState, the
    // initializing state is emitted and then replaced by that error again, and no load starts.
    val previousState = realCardreaders.stateRelay.value
    realCardreaders.stateRelay.accept(InitializingState(params))
    if (previousState is ErrorState) {
      realCardreaders.stateRelay.accept(previousState)
      return
    }
    // If the native loader already started, completion is signalled at once and no new loading
    // thread is created.
    if (realCardreaders.nativeLoader.started) {
      realCardreaders.onComplete()
      return
    }
    // realCardreaders is added as a listener so that it hears about the load, which then runs on a
    // new thread.
    realCardreaders.nativeLoader.listeners.add(realCardreaders)
    val nativeLoader = realCardreaders.nativeLoader
    val loaderApplication = nativeLoader.application
    val loadCallback = TaggedDelegate(11.toByte(), nativeLoader)
    val libraryLoader = DelegateHolder2(7.toByte())
    DelegateHolder2.formatLog("Beginning load of %s...", "register")
    // The load runs off the caller's thread, so this method returns before loading finishes.
    Thread(TaskRunnable2(libraryLoader, loaderApplication, loadCallback)).start()
  }

  /**
   * Returns the first failing precondition, or null when every check passes. Omitted parameters
   * skip the checks that need them: prompt null skips consent, and payment null skips attempt-id
   * reuse.
   */
  @Suppress("ReturnCount")
  private fun performHealthCheck(
    paymentParameters: PaymentParameters? = null,
    promptParameters: PromptParameters? = null
  ): PaymentFailureResult? {
    // Only debuggable builds can report ObsoleteSdk, and only when that feature flag is enabled.
    if (posBuild.debuggable &&
      featureFlagsClient.isFeatureEnabled(MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure)
    ) {
      return PaymentFailureResult.ObsoleteSdk
    }

    val loggedInStatus = authHolder.lastLoggedInStatus()
    // A logged-out state short-circuits before any runner, location or clock check.
    if (!loggedInStatus.isLoggedIn) {
      return PaymentFailureResult.NotAuthorized
    }

    val workflowRunner = workflowRunner
    // This clause should never be hit after logged in as callbacks ensure workflow is set
    if (workflowRunner == null) {
      return PaymentFailureResult.NotAuthorized
    }

    // Blocks a second payment while the runner reports one running.
    if (workflowRunner.isPaymentWorkflowRunning()) {
      return PaymentFailureResult.UsageError.PaymentInProgress
    }

    // Handle SDK permission
    if (!SystemPermission.LOCATION.hasPermission(
        locationMonitor.userState.application
      )
    ) {
      return PaymentFailureResult.UsageError.NoPermissionLocation
    }

    // Handle device location services
    if (!locationMonitor.locationManager.isLocationEnabled) {
      return PaymentFailureResult.LocationDisabled
    }

    // Handle device time out of skew
    if (clockSkewDetector.isDeviceClockSkewed()) {
      return PaymentFailureResult.DeviceClockSkewed
    }

    // Consent is required only for the CUSTOM prompt mode; a null prompt skips this check.
    if (promptParameters?.mode == PromptMode.CUSTOM &&
      !consentStatus.isConsentProvided
    ) {
      return PaymentFailureResult.ConsentNotProvided
    }

    // An attempt id that already has a stored key is rejected with a message naming it. A
    // StorageError result does not count as reuse.
    if (paymentParameters != null) {
      val storedIdempotencyKey =
        idempotencyKeyStorage.getIdempotencyKey(paymentParameters.paymentAttemptId)
      if (storedIdempotencyKey is IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess) {
        val phrase = SpannedTextBuilder(res.getText(R.string.mpsdk_payment_attempt_id_reused))
        phrase.put(paymentParameters.paymentAttemptId, "payment_attempt_id")
        val debugMessage = phrase.format().toString()
        return PaymentFailureResult.UsageError.InvalidParameters(debugMessage)
      }
    }

    // Reaching here means every applicable check passed.
    return null
  }

  // Idempotency Key
  override fun getAllIdempotencyKeys(
    callback: Callback<Result<List<IdempotencyKeyData>, PaymentErrorCode>>
  ): CallbackReference {
    // The wrapper is returned whether the result is delivered right away or later.
    val wrappedCallback = CallbackWrapper.wrap(
      callback,
      "getAllIdempotencyKeys result",
      true,
      analytics,
      messagePoster
    )

    // Reads the engine state once without waiting, so a call made before login finishes gets
    // NotAuthorized.
    val appEngineState = appEngineStateReader.get().appEngineState.value
    if (appEngineState is LoggedInEngineState) {
      appEngineState.loggedInScope.createScope(EmptyCoroutineContext).launch {
        // A storage result that is not a success gives an empty list, still delivered as Success.
        // Each stored entry maps to its update time, attempt id and key.
        val keyParameters = (idempotencyKeyStorage.getAllKeys() as? IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess<List<IdempotencyKeyStorage.IdempotencyKeyStorageOutput>>)?.parameters?.map {
          IdempotencyKeyData(
            it.updatedAt,
            it.paymentAttemptId,
            it.idempotencyKey
          )
        } ?: emptyList()
        // Delivered from a coroutine in the logged-in scope, so this result arrives after the
        // method has returned.
        wrappedCallback.onResult(Result.Success(keyParameters))
      }
    } else {
      // The not-logged-in result is delivered synchronously, before the reference is returned.
      wrappedCallback.onResult(PaymentFailureResult.NotAuthorized.toApiFailure(res))
    }
    return wrappedCallback
  }

  /**
   * Answers synchronously. A StorageError becomes Success(null), the same value as a stored null
   * key, and only a logged-out state gives a failure.
   */
  override fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode> {
    val lastLoggedInStatus = authHolder.lastLoggedInStatus()
    if (lastLoggedInStatus.isLoggedIn) {
      return when (
        val result = idempotencyKeyStorage.getIdempotencyKey(paymentAttemptId)
      ) {
        is IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess -> {
          Result.Success(result.parameters)
        }

        is IdempotencyKeyStorage.IdempotencyStorageResult.StorageError -> {
          Result.Success(null)
        }
      }
    } else {
      return PaymentFailureResult.NotAuthorized.toApiFailure(res)
    }
  }

  /** The card readers' feature flag provider (setupCardreaders' params); FactoryProvider's default kind gives it as a Provider. */
  fun featureFlagNotifier(): MobilePaymentsSdkFeatureFlagNotifier = MobilePaymentsSdkFeatureFlagNotifier(authHolder)

  /**
   * The key is created lazily: each call to the returned function makes a new UUID, stores it
   * under the attempt id with the merchant token, and returns it.
   */
  internal fun getIdempotencyKeyProvider(
    paymentParameters: PaymentParameters,
    merchantToken: String
  ): () -> String = {
    UUID.randomUUID().toString()
      .also {
        idempotencyKeyStorage.storeIdempotencyKey(
          paymentParameters.paymentAttemptId,
          it,
          merchantToken
        )
      }
  }

  /**
   * If no payment callback is stored, nothing is delivered, but the tracking id is still cleared.
   */
  private fun sendPaymentFailure(failureResult: PaymentFailureResult) {
    paymentCallbackWrapper?.onResult(failureResult.toApiFailure(res))
    analytics.payment_tracking_id = null
  }

  /**
   * Clears the tracking id only after the callback returns, so analytics logged inside the
   * callback still carry it.
   */
  private fun sendPaymentSuccess(payment: Payment) {
    paymentCallbackWrapper?.onResult(
      com.squareup.sdk.mobilepayments.core.Result.Success(
        payment
      )
    )
    analytics.payment_tracking_id = null
  }

  /**
   * Uses the enum names of each error's category and code, plus its detail and field, for the
   * caller-facing details.
   */
  private fun List<Error>.toApiErrors() =
    map { ErrorDetails(it.category.name, it.code.name, it.detail, it.field) }

  /**
   * Returned when a payment fails before the workflow starts. Cancel reports no payment in
   * progress, and every property is null or empty.
   */
  class NoPaymentHandle : PaymentHandle {
    override fun cancel(): PaymentHandle.CancelResult =
      PaymentHandle.CancelResult.NO_PAYMENT_IN_PROGRESS

    override val paymentParameters: PaymentParameters? = null
    override val totalMoneyWithProposedCardSurcharge: Money? = null
    override val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()
    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? = null
  }
}
