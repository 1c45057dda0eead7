/*
 * Drives the payment user interface by running the payment engine as a child workflow and turning
 * each engine rendering into a MarketStack of SDK screens. Every render follows the same order:
 * render the engine with the props held in state, forward any engine output unchanged as this
 * workflow's output, start or keep a no-interaction timer for some renderings, then build the
 * screen and its overlays. Each screen gets the buyer locale, a money formatter bound to that
 * locale, and the handlers that the engine rendering carries, so button taps go straight back to
 * the engine. The state holds the engine props and two flags that decide whether the consent
 * request modal and the buyer language selector overlay appear. PIN entry is the one case that
 * renders a second child workflow, the pin pad, and translates its outputs into engine handler
 * calls.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.CountryCode
import com.squareup.container.PosLayering
import com.squareup.protos.connect.v2.resources.`Tender$CardDetails$EntryMethod` as EntryMethod
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.settings.ConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.sdk.mobilepayments.shared.ui.createBuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.descriptionBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.getAmountWithTipMoney
import com.squareup.sdk.mobilepayments.shared.ui.toBuyerLanguages
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithCreditCardSurcharging
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedEbtAccounts
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.navigation.ScreenOverlay as Overlay
import com.squareup.workflow1.ui.unwrap

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.map

import com.squareup.money.MoneyTextFormatter as MoneyFormatter
import com.squareup.pinpad.dialog.PinPadOutput
import unnamed.DigitEnteredAction
import unnamed.GiftCardEligibility as GiftCards
import unnamed.LocaleProvider as BuyerLocaleOverride
import unnamed.LocalizedMoneyFormatter
import unnamed.MarketStack
import unnamed.Payment2 as PinPadPayment
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinPadRendering
import unnamed.PinPadWorkflow
import unnamed.SpannedTextBuilder
import unnamed.overlayOf

/**
 * Implements PaymentUiWorkflow as a StatefulWorkflow whose props and output are the engine's own
 * types, so a parent can treat it like the engine but receive a MarketStack rendering.
 */
internal class RealPaymentUiWorkflow @Inject constructor(
  private val paymentEngine: PaymentEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val giftCards: GiftCards,
  private val merchantCountry: MerchantCountry,
  private val buyerLanguageProvider: BuyerLanguageProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val consentRequestModal: ConsentRequestModal
) : StatefulWorkflow<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput, MarketStack>(),
    PaymentUiWorkflow {

  companion object {
    /**
     * Returned by getAmount in place of the tip-inclusive amount when card surcharging applies.
     */
    private const val EMPTY_STRING = ""
  }

  /**
   * Builds the starting state from props alone; the snapshot argument is never read, which matches
   * snapshotState returning null.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentUiState {
    // Pushes the buyer locale from props into the locale override before any screen is built, so
    // the first render already formats text for that locale.
    buyerLocaleOverride.updateLocale(props.buyerLocale)

    // Starts with the given engine props, the second flag false and the third flag true only when
    // the consent request has not been viewed yet.
    return PaymentUiState(
        props,
        false,
        !consentStatus.viewedConsentRequest
    )
  }

  /**
   * Runs once per render pass; the order of the three steps matters because the timeout and the
   * screen both depend on the engine's current rendering.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentUiState,
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>
  ): MarketStack {
    // The engine receives the engineProps kept in state, not renderProps, so new props reach it
    // only through changes to state.
    val renderUiState = context.renderChild(
        paymentEngine, renderState.engineProps, ""
    ) { engineOutput ->
      action("RealPaymentUiWorkflow Action: Received engine output ${engineOutput.toLogString()}") {
        // Engine output passes through untouched, so results such as success or cancellation reach
        // the parent exactly as the engine produced them.
        setOutput(engineOutput)
      }
    }

    // Called on every render so that the timer is declared again each pass; a render that skips it
    // lets the workflow runtime stop the previous timer.
    setupTimeoutForNoInteraction(context, renderUiState)

    return renderUiState.toMarketStack(context, renderState)
  }

  /**
   * Returning null means no state survives process death; a restored workflow starts again from
   * initialState and the current props.
   */
  override fun snapshotState(state: PaymentUiState): Snapshot? {
    return null
  }

  /**
   * Returns either nothing or a single overlay, depending on the language selector flag in state.
   */
  private fun buyerLanguageSelectorScreenOverlay(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): List<Overlay<*>> {
    if (!renderState.shouldShowBuyerLanguageSelectorModal) {
      return emptyList()
    }
    // The same handler is used both as the screen's cancel action and as the overlay's dismiss
    // callback, so backing out and tapping cancel close the modal in the same way.
    val dismissHandler = context.hideBuyerLanguageSelectorModal()

    // The language list comes from the provider's buyer locales, and choosing a language goes
    // through onBuyerLanguageSelectorSubmit together with the analytics and the locale override.
    return listOf(
        overlayOf(
            MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
                languages = buyerLanguageProvider.buyerLocales.toBuyerLanguages(),
                onLocaleSelected = context.onBuyerLanguageSelectorSubmit(
                    mobilePaymentsSdkAnalytics = analytics,
                    buyerLocale = buyerLocaleOverride
                ),
                cancel = MobilePaymentsSdkScreen.Cancel(
                    cancelLabel = TextData.EMPTY,
                    onCancel = dismissHandler
                ),
                buyerLocale = renderState.engineProps.buyerLocale
            ),
            null,
            dismissHandler
        )
    )
  }

  /**
   * True only for create-payment props whose parameters include proposed card surcharge details;
   * every other kind of props gives false.
   */
  private fun cardSurchargingIsApplicable(paymentEngineProperties: PaymentEngineProperties): Boolean {
    return paymentEngineProperties is PaymentEngineProperties.CreatePaymentProperties &&
        paymentEngineProperties.paymentParameters.proposedCardSurchargeDetails != null
  }

  /**
   * Mirrors the language selector helper: the list is empty unless the consent flag in state is
   * set, and otherwise holds one modal from consentRequestModal.
   */
  private fun consentRequestModalDialog(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): List<Overlay<*>> {
    if (!renderState.shouldShowConsentRequestModal) {
      return emptyList()
    }
    // The modal's dismissal is wired to dismissConsentRequestModal on the render context.
    val dismissHandler = context.dismissConsentRequestModal()
    return listOf(
        consentRequestModal.createConsentRequestModal(
            onDismiss = dismissHandler
        )
    )
  }

  /**
   * Returns an empty string when card surcharging applies, i.e. [paymentEngineProperties] are
   * create payment properties with non-null proposedCardSurchargeDetails.
   * Otherwise, this function returns [formattedAmount].
   */
  private fun getAmount(
    paymentEngineProperties: PaymentEngineProperties,
    formattedAmount: String
  ): String {
    return if (cardSurchargingIsApplicable(paymentEngineProperties)) {
      EMPTY_STRING
    } else {
      formattedAmount
    }
  }

  /**
   * Concatenates the two overlay lists, consent modal first, so when both flags are set the
   * language selector comes after the consent request in the stack.
   */
  private fun getOverlaysForPaymentUiState(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): List<Overlay<*>> {
    return consentRequestModalDialog(context, renderState) + buyerLanguageSelectorScreenOverlay(
        context,
        renderState
    )
  }

  /**
   * Configures timeout workers that fire whenever [rendering] is a state affected by timeouts.
   */
  private fun setupTimeoutForNoInteraction(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    rendering: PaymentEngineRendering
  ) {
    // Chooses a duration in milliseconds and a cancel reason; for example Starting gives 90,000 ms
    // with NoUserInteractionTimeout, and FatalError gives 30,000 ms with a reason that wraps the
    // error's own reason.
    val timeoutUiState = when (rendering) {
      is PaymentEngineRendering.Starting -> 90_000L to CanceledReason.NoUserInteractionTimeout
      is PaymentEngineRendering.CashPaymentInProgress -> 90_000L to CanceledReason.NoUserInteractionTimeout
      is PaymentEngineRendering.ManualEntryInProgress -> 90_000L to CanceledReason.NoUserInteractionTimeout
      is PaymentEngineRendering.FatalError -> 30_000L to CanceledReason.FatalErrorNoInteractionTimeout(
          rendering.reason
      )
      is PaymentEngineRendering.RetryableError -> 30_000L to CanceledReason.NonFatalErrorNoInteractionTimeout(
          rendering.reason
      )
      else -> return
    }

    // Splits the chosen pair into the timer length and the reason reported when the timer fires.
    val (duration, canceledReason) = timeoutUiState

    // The rendering's hash code keys the timer, so an equal rendering on the next pass keeps the
    // same timer running, while a different one, such as RetryableError replacing Starting,
    // restarts the countdown from zero.
    val uiStateString = rendering.hashCode().toString()
    // Worker.timer workers that share a key count as the same work, which is what lets the timer
    // keep going across renders of an unchanged rendering.
    val timerKey = Worker.timer(duration, uiStateString)

    // cancel the payment once the timer fires
    context.runningWorker(timerKey, "") {
      action("timeoutAfterNoUserInteraction") {
        // Firing emits a Canceled result with the chosen reason and the current props'
        // processOffline value; the engine itself gets no direct call here.
        setOutput(PaymentEngineOutput.Result.Canceled(canceledReason, props.processOffline))
      }
    }
  }

  /**
   * Translates a [PaymentEngineRendering] into a [MarketStack] of [MobilePaymentsSdkScreen]s,
   * formatting text and amounts for the buyer's locale.
   */
  private fun PaymentEngineRendering.toMarketStack(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): MarketStack {
    // Every screen built below takes this locale, and the formatter reads it through a lambda, so
    // all amounts in one stack share it.
    val buyerLocale = renderState.engineProps.buyerLocale

    val formatter = LocalizedMoneyFormatter(
        { buyerLocale },
        MoneyFormatter()
    )

    // Both amounts are formatted once here and reused by several branches; the surcharging form is
    // passed only to the prompt and manual entry screens.
    val amountWithTip = renderState.engineProps.toFormattedAmountWithTip(formatter)
    val amountWithCardSurcharging =
      renderState.engineProps.toFormattedAmountWithCreditCardSurcharging(formatter)
    val buyerLanguages = buyerLanguageProvider.buyerLocales
    // The when covers every engine rendering; the branches that this UI does not support throw
    // instead of building a screen.
    val uiModel: MobilePaymentsSdkScreen = when (this) {
      is PaymentEngineRendering.Starting -> MobilePaymentsSdkScreen.PaymentPromptScreen(
          amount = amountWithTip,
          amountWithCreditCardSurcharge = amountWithCardSurcharging,
          promptText = cardEntryMethods.map { entryMethods ->
            toPromptText(entryMethods)
          },
          cardMethodsAvailable = cardEntryMethods.map { entryMethods ->
            entryMethods.isNotEmpty()
          },
          onRestartNfc = restartNfcHandler,
          additionalMethods = paymentMethods,
          buyerLanguageSelector = createBuyerLanguageSelector(
              availableBuyerLocales = buyerLanguages,
              onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          ),
          cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = TextData.EMPTY,
              onCancel = cancelHandler
          ),
          useEcr = useEcr,
          buyerLocale = buyerLocale
      )

      is PaymentEngineRendering.ManualEntryInProgress -> {
        // Four fresh TextControllers are created on every render for the card data fields.
        MobilePaymentsSdkScreen.ManualEntryScreen(
            onResult = resultHandler,
            amount = amountWithTip,
            amountWithCreditCardSurcharge = amountWithCardSurcharging,
            creditCardData = MobilePaymentsSdkScreen.ManualEntryScreen.CreditCardData(
                TextController(),
                TextController(),
                TextController(),
                TextController()
            ),
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = ResourceString(R.string.mpsdk_cancel_payment),
                onCancel = cancelHandler
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.CashPaymentInProgress -> {
        // The cash screen shows the total money of the payment parameters rather than the
        // tip-formatted string.
        MobilePaymentsSdkScreen.CashEntryScreen(
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = TextData.EMPTY,
                onCancel = cancelHandler
            ),
            amountDue = (renderState.engineProps as PaymentEngineProperties.CreatePaymentProperties).paymentParameters.totalMoney(),
            onCompletePayment = completePaymentHandler,
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.AccountSelectionInProgress -> {
        // Account options are localized for the buyer locale, and the chosen index goes to the
        // engine's selectionHandler.
        MobilePaymentsSdkScreen.SelectionScreen(
            options = options.toLocalizedAccounts(buyerLocale),
            onSelected = { index -> selectionHandler(index) },
            buyerLanguageSelector = createBuyerLanguageSelector(
                availableBuyerLocales = buyerLanguages,
                onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
            ),
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = TextData.EMPTY,
                onCancel = cancelHandler
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.ApplicationSelectionInProgress -> {
        MobilePaymentsSdkScreen.SelectionScreen(
            options = options.map { FixedTextModel(text = it.orEmpty()) },
            onSelected = { index -> selectionHandler(index) },
            buyerLanguageSelector = createBuyerLanguageSelector(
                availableBuyerLocales = buyerLanguages,
                onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
            ),
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = TextData.EMPTY,
                onCancel = cancelHandler
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.Processing -> {
        // The title and subtitle depend only on the processing reason; cash change amounts inside
        // it use the same locale formatter.
        val (title, subtitle) = toTitleAndSubtitleRes(
            reason = reason,
            formatter = formatter,
            buyerLocale = buyerLocale
        )

        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
            title = title,
            subtitle = subtitle,
            cancel = cancelHandler?.let { handler ->
              MobilePaymentsSdkScreen.Cancel(
                  cancelLabel = ResourceString(R.string.mpsdk_cancel_payment),
                  onCancel = handler
              )
            },
            glyph = Glyph.LOADING,
            amount = getAmount(renderState.engineProps, amountWithTip),
            buyerLanguageSelector = createBuyerLanguageSelector(
                shouldDisplaySelector = false,
                availableBuyerLocales = buyerLanguages,
                onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.FatalError -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = reason.toTitleResource(),
          subtitle = reason.toSubtitleResource(
              country = merchantCountry.country
          ),
          glyph = Glyph.ERROR,
          amount = getAmount(renderState.engineProps, amountWithTip),
          cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = ResourceString(R.string.mpsdk_cancel_payment),
              onCancel = cancelHandler
          ),
          buyerLanguageSelector = createBuyerLanguageSelector(
              availableBuyerLocales = buyerLanguages,
              onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          ),
          buyerLocale = buyerLocale
      )

      is PaymentEngineRendering.RetryableError -> {
        // A network error is titled "try again" and offers a retry. Every other reason is titled
        // "payment failed" and has no retry button.
        val retryable = reason is RetryableErrorReason.RetryableNetworkErrorReason

        // The title follows the same retryable test as the retry button below, so a "try again"
        // title always comes with a retry action.
        val title = if (retryable) {
          ResourceString(R.string.mpsdk_try_again)
        } else {
          ResourceString(R.string.mpsdk_payment_failed)
        }

        val subtitle = reason.toSubtitleResource(
            country = merchantCountry.country
        )

        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
            title = title,
            subtitle = subtitle,
            retry = if (retryable) {
              // Retrying calls the engine's retryHandler; for non-network reasons the retry slot
              // is null and only cancel is offered.
              MobilePaymentsSdkScreen.StatusScreen.Retry(
                  retryLabel = ResourceString(R.string.mpsdk_retry_payment),
                  onRetry = retryHandler
              )
            } else {
              null
            },
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = ResourceString(R.string.mpsdk_cancel_payment),
                onCancel = cancelHandler
            ),
            glyph = Glyph.ERROR,
            amount = getAmount(renderState.engineProps, amountWithTip),
            buyerLanguageSelector = createBuyerLanguageSelector(
                availableBuyerLocales = buyerLanguages,
                onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.Success.CardSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = ResourceString(R.string.mpsdk_approved),
          subtitle = formattedBrandAndLast4(
              brand = brand,
              last4 = lastFourDigits,
              locale = buyerLocale
          ),
          cancel = null,
          glyph = Glyph.APPROVED,
          amount = formatter.format(totalMoney.toCommonMoney()),
          buyerLanguageSelector = createBuyerLanguageSelector(shouldDisplaySelector = false, availableBuyerLocales = buyerLanguages),
          buyerLocale = buyerLocale
      )

      is PaymentEngineRendering.Success.CashSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = ResourceString(R.string.mpsdk_approved),
          subtitle = if (changeBackMoney.amount != 0L) {
            PhraseTextModel(
                R.string.mpsdk_customer_change,
                mapOf(
                    "amount" to FixedTextModel(formatter.format(changeBackMoney.toCommonMoney()))
                )
            )
          } else {
            ResourceString(R.string.mpsdk_no_change_due)
          },
          cancel = null,
          glyph = Glyph.APPROVED,
          amount = amountWithTip,
          buyerLanguageSelector = createBuyerLanguageSelector(shouldDisplaySelector = false, availableBuyerLocales = buyerLanguages),
          buyerLocale = buyerLocale
      )

      // External success has no card or change details to show, so its subtitle is empty text.
      PaymentEngineRendering.Success.ExternalSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = ResourceString(R.string.mpsdk_approved),
          subtitle = TextData.EMPTY,
          cancel = null,
          glyph = Glyph.APPROVED,
          amount = amountWithTip,
          buyerLanguageSelector = createBuyerLanguageSelector(shouldDisplaySelector = false, availableBuyerLocales = buyerLanguages),
          buyerLocale = buyerLocale
      )

      // Unlike the success screens, the canceled screen builds the language selector with its
      // default display setting.
      PaymentEngineRendering.Canceled -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = ResourceString(R.string.mpsdk_canceled_title),
          subtitle = ResourceString(R.string.mpsdk_canceled_message_subtitle),
          cancel = null,
          glyph = Glyph.ERROR,
          amount = amountWithTip,
          buyerLanguageSelector = createBuyerLanguageSelector(availableBuyerLocales = buyerLanguages),
          buyerLocale = buyerLocale
      )

      is PaymentEngineRendering.PinEntryInProgress -> {
        // Shadows the formatted string with the raw Money the pin pad needs; props without an
        // amount stop rendering with an IllegalStateException.
        val amountWithTip = renderState.engineProps.getAmountWithTipMoney() ?: error("A payment amount is required during pin entry")
        // The pin pad runs as a second child with its own empty key; its props carry the amount, a
        // brand-and-last-four label and the engine's flags for skipping, last attempt and retry.
        val rendering = context.renderChild(
            pinPadWorkflow,
            PinPadProps(
                PinPadPayment(amountWithTip),
                SpannedTextBuilder("{card_brand} {last_four}").apply {
                  // Each put fills a named placeholder of the "{card_brand} {last_four}" template,
                  // with the brand's human name and the card's last four digits.
                  put(
                      cardInfo.brand.humanName, "card_brand"
                  )
                  put(
                      cardInfo.lastFourDigits, "last_four"
                  )
                }.format(),
                canSkipPinEntry,
                finalPinAttempt,
                isRetry
            ),
            ""
        ) { pinOutput: PinPadOutput ->
          action("RealPaymentUiWorkflow.kt:459") {
            // Pin pad outputs turn into direct engine handler calls inside the action; no output
            // is set, so the parent sees only what the engine later emits.
            when (pinOutput) {
              is DigitEnteredAction -> digitHandler(pinOutput.digit)
              // Both cancelling and abandoning the pin pad cancel the payment through the same
              // handler.
              Phase.CANCEL, Phase.ABANDON -> cancelHandler()
              Phase.COMPLETED -> submitHandler()
              Phase.DONE -> skipHandler()
              Phase.INVALID -> clearHandler()
            }
          }
        }.let { childRendering -> (childRendering[PosLayering.DIALOG] as Overlay<*>).content.unwrap() as PinPadRendering }

        MobilePaymentsSdkScreen.PinEntryScreen(
            pinPadScreen = rendering,
            buyerLanguageSelector = createBuyerLanguageSelector(
                shouldDisplaySelector = false,
                availableBuyerLocales = buyerLanguages
            ),
            cancel = MobilePaymentsSdkScreen.Cancel(
                cancelLabel = ResourceString(R.string.mpsdk_cancel_payment),
                onCancel = cancelHandler
            ),
            buyerLocale = buyerLocale
        )
      }

      is PaymentEngineRendering.EbtAccountTypeEntryInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
          options = ebtAccountType.toLocalizedEbtAccounts(buyerLocale),
          onSelected = { index -> selectionHandler(index) },
          buyerLanguageSelector = createBuyerLanguageSelector(
              shouldDisplaySelector = false
          ),
          cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = TextData.EMPTY,
              onCancel = cancelHandler
          ),
          buyerLocale = buyerLocale
      )

      // These renderings have no screen in this UI; reaching any of them throws, naming the
      // concrete rendering class in the message.
      PaymentEngineRendering.Idle,
      is PaymentEngineRendering.AccountDependentRendering,
      is PaymentEngineRendering.BitcoinQrDisplay,
      is PaymentEngineRendering.Emoney,
      is PaymentEngineRendering.EmoneyFatalError,
      is PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess,
      is PaymentEngineRendering.EmoneyRetryableError,
      is PaymentEngineRendering.QrDisplay,
      is PaymentEngineRendering.Success.CardOnFileSuccess,
      is PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess,
      is PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess,
      is PaymentEngineRendering.Success.HouseAccountSuccess,
      is PaymentEngineRendering.Success.StoredValueSuccess,
      is PaymentEngineRendering.Success.TrustedPartnerSuccess,
      is PaymentEngineRendering.Success.WalletSuccess,
      is PaymentEngineRendering.TapToPayAnimating,
      is PaymentEngineRendering.ThirdPartyPaymentLinkShowing,
      is PaymentEngineRendering.ThirdPartyTerminalPaymentInProgress -> {
        throw UnsupportedOperationException(
            "Unsupported rendering for MPSDK third-party UI screens: ${this::class.java.name}"
        )
      }
    }

    // The stack pairs the single screen with the overlays chosen from state, so modals are rebuilt
    // from the flags on every render.
    return MarketStack(
        uiModel,
        getOverlaysForPaymentUiState(context, renderState),
        "MarketStack-unnamed"
    )
  }

  /**
   * Compares whole sets, so order does not matter: EMV plus SWIPED matches the swipe-or-insert
   * prompt, while an empty set or any set with another entry method falls to the connect-hardware
   * prompt.
   */
  private fun toPromptText(entryMethods: Set<EntryMethod>) =
    ResourceString(
        when (entryMethods) {
          setOf(EntryMethod.SWIPED) -> R.string.mpsdk_swipe_to_pay
          setOf(EntryMethod.EMV) -> R.string.mpsdk_insert_to_pay
          setOf(EntryMethod.CONTACTLESS) -> R.string.mpsdk_tap_to_pay
          setOf(EntryMethod.SWIPED, EntryMethod.EMV) -> R.string.mpsdk_swipe_or_insert_to_pay
          setOf(EntryMethod.SWIPED, EntryMethod.CONTACTLESS) -> R.string.mpsdk_swipe_or_tap_to_pay
          setOf(
              EntryMethod.EMV,
              EntryMethod.CONTACTLESS
          ) -> R.string.mpsdk_tap_or_insert_to_pay
          setOf(
              EntryMethod.SWIPED,
              EntryMethod.EMV,
              EntryMethod.CONTACTLESS
          ) -> R.string.mpsdk_swipe_tap_or_insert_to_pay
          else -> R.string.mpsdk_connect_hardware_to_take_payments
        }
    )

  /**
   * Maps a processing reason to a title and subtitle; the locale and formatter are used only for
   * cash change and card descriptions.
   */
  private fun toTitleAndSubtitleRes(
    reason: ProcessingReason,
    buyerLocale: Locale,
    formatter: LocalizedMoneyFormatter
  ): Pair<ResourceString, TextData> {
    return when (reason) {
      ProcessingReason.ReadingCard -> ResourceString(R.string.mpsdk_do_not_remove_card) to ResourceString(R.string.mpsdk_preparing_payment)

      is ProcessingReason.ProcessingCard -> ResourceString(R.string.mpsdk_processing) to PhraseTextModel(R.string.mpsdk_authorizing_with_last_four, emptyMap())
          .withFormatText("last_four", reason.lastFourDigits)

      is ProcessingReason.ProcessingPayment -> ResourceString(R.string.mpsdk_processing) to ResourceString(R.string.mpsdk_authorizing_payment)

      is ProcessingReason.Authorizing -> {
        // The when covers every input method; the ones that cannot be shown here throw instead of
        // returning text.
        when (reason.inputMethod) {
          InputMethod.CASH -> {
            // Cash authorizing needs change money; a null value throws an IllegalArgumentException
            // before any text is built.
            requireNotNull(reason.changeBackMoney)
            val title = ResourceString(R.string.mpsdk_recording_payment)
            // Same zero test as cash success: exactly zero shows the no-change message, any other
            // amount fills the customer change phrase.
            val subtitle = if (reason.changeBackMoney!!.amount != 0L) {
              PhraseTextModel(
                  R.string.mpsdk_customer_change,
                  mapOf("amount" to FixedTextModel(formatter.format(reason.changeBackMoney!!.toCommonMoney())))
              )
            } else {
              ResourceString(R.string.mpsdk_no_change_due)
            }
            title to subtitle
          }
          InputMethod.EXTERNAL -> {
            ResourceString(R.string.mpsdk_recording_payment) to TextData.EMPTY
          }
          // Contactless, swipe and manual entry share one title, and the subtitle falls back to
          // empty text when the reason carries no card.
          InputMethod.CONTACTLESS,
          InputMethod.SWIPE,
          InputMethod.MANUAL_ENTRY -> ResourceString(R.string.mpsdk_authorizing_payment) to (reason.card?.descriptionBrandAndLast4(
              giftCards,
              false,
              buyerLocale
          ) ?: TextData.EMPTY)

          InputMethod.CHIP -> {
            // Chip payments tell the buyer to leave the card in while card presence is required,
            // and to remove it otherwise.
            val title = if (reason.cardPresenceRequired) {
              ResourceString(R.string.mpsdk_do_not_remove_card)
            } else {
              ResourceString(R.string.mpsdk_remove_card)
            }

            val subtitle = reason.card?.descriptionBrandAndLast4(
                giftCards,
                false,
                buyerLocale
            ) ?: TextData.EMPTY

            title to subtitle
          }
          // These input methods cannot be authorized through this screen, so hitting one throws an
          // IllegalStateException that names the method.
          InputMethod.ASYNC_TRANSACTION,
          InputMethod.CARD_ON_FILE,
          InputMethod.EMONEY,
          InputMethod.QR_SCAN,
          InputMethod.SQUARE_ACCOUNT,
          InputMethod.STORED_VALUE -> throw IllegalStateException("Unsupported input method: ${reason.inputMethod}")
        }
      }

      // Processing reasons without a matching screen stop rendering with an IllegalStateException
      // that names the reason's class.
      ProcessingReason.FetchingEbtKey,
      is ProcessingReason.LoadingRemotePayment,
      is ProcessingReason.ProcessingQrCodePayment,
      is ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing,
      is ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing,
      is ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing,
      is ProcessingReason.ProcessingEmoney.AuthorizingEmoneyProcessing -> error(
          "Unsupported processing reason: ${reason::class.java.simpleName}"
      )
    }
  }

  /**
   * Parses the merchant country and falls back to US whenever parsing returns null.
   */
  internal fun getMerchantCountryCode(): CountryCode {
    return CountryCode.parse(merchantCountry.country) ?: CountryCode.US
  }
}
