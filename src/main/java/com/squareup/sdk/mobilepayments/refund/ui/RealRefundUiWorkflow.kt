/*
 * Drives a refund's buyer-facing UI by running the refund engine as a child workflow on every
 * render pass and turning each engine rendering into a mobile payments SDK screen. Engine outputs
 * are logged by class name and passed upward unchanged. Texts are localized to the buyer locale
 * from the props, and money is formatted through the injected formatter. While a PIN is being
 * entered, the pin pad workflow is rendered as a second child, and its outputs are routed back
 * into the engine rendering's digit, submit, clear and cancel handlers.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.container.PosLayering
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.money.MoneyTextFormatter as MoneyFormatter
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.FetchingEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ProcessingRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ReadyForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundFailed
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RemoveStaleDipAfterPreviousRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.StartingCardPresentRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.SuccessfulRefund
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.TRY_AGAIN
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Retry
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.humanReadableName
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.JoinedTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import com.squareup.textdata.TextModelWrapper
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.unwrap
import java.util.Locale
import javax.inject.Inject
import unnamed.DigitEnteredAction
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinPadRendering
import unnamed.PinPadWorkflow
import unnamed.ReaderConnected
import unnamed.Refund as PinPadRefundAmount
import unnamed.SpannedTextBuilder

/**
 * Holds no state of its own: every screen is rebuilt from the props and the engine's current
 * rendering on each pass, so all user actions reach the engine only through the handler lambdas
 * that its renderings carry.
 */
internal class RealRefundUiWorkflow @Inject constructor(
  private val refundEngine: RefundEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val moneyFormatter: MoneyFormatter,
) : StatelessWorkflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>(),
  RefundUiWorkflow {

  /**
   * The engine child is keyed by REFUND_UI_WORKFLOW_KEY, so repeated render passes address the
   * same running child rather than starting a new one.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    context: RenderContext<RefundEngineProperties, RefundEngineOutput>
  ): MobilePaymentsSdkScreen {
    // The child's rendering is cast to RefundEngineRendering so that the when block in
    // toMobilePaymentsSdkScreen can match on its subtypes.
    val rendering = context.renderChild(
      refundEngine,
      renderProps,
      REFUND_UI_WORKFLOW_KEY
    ) { output: RefundEngineOutput ->
      analytics.logEvent(
        RefundUiWorkflowLogEvent.RefundEngineOutputEvent(output.javaClass.simpleName)
      )
      // The engine output is set as this workflow's own output with no change, after its runtime
      // class simple name has been logged to analytics.
      action("RealRefundUiWorkflow.kt:97") { setOutput(output) }
    } as RefundEngineRendering

    return context.toMobilePaymentsSdkScreen(rendering, renderProps)
  }

  /**
   * Builds values shared by several branches (summed total, formatted total, joined brand text),
   * then picks the screen by the rendering's subtype.
   */
  private fun RenderContext<RefundEngineProperties, RefundEngineOutput>.toMobilePaymentsSdkScreen(
    rendering: RefundEngineRendering,
    renderProps: RefundEngineProperties
  ): MobilePaymentsSdkScreen {
    val locale = renderProps.buyerLocale
    // Sums the amount of every apiParams entry and takes the currency of the first one, so
    // apiParams must not be empty or the index access throws; for example, entries of 500 and 250
    // give a total of 750.
    val totalAmount = Money(
      renderProps.apiParams.fold(0L) { sum, parameters -> sum + parameters.amountMoney.amount },
      renderProps.apiParams[0].amountMoney.currency
    )
    val formattedTotal = totalAmount.toFormattedString(locale)

    // Keeps only the entries that carry a brand; takeIf turns an empty result into null, so
    // textModel below is null when no entry has a brand.
    val potentialBrandInformation = renderProps.apiParams
      .filter { it.brand != null }
      .takeIf { it.isNotEmpty() }

    val textModel: TextData? = potentialBrandInformation?.map {
      // brand is known to be non-null here because of the filter above; a missing last four
      // becomes an empty string rather than being dropped.
      formattedBrandAndLast4(it.brand!!, it.lastFourDigits.orEmpty(), locale)
    }?.let {
      // Joins one brand-and-last-four text per branded entry with a comma and a space, using empty
      // prefix and suffix.
      JoinedTextModel(", ", "", "", ArrayList(it))
    }

    return when (rendering) {
      is CollectingRefundData -> {
        // Shows the amount of the refund currently being collected, not the summed total of all
        // entries.
        val title = ResourceString(R.string.mpsdk_processing_refund).localized(locale)
        val subtitle = ResourceString(R.string.mpsdk_collecting_refund).localized(locale)
        val formattedAmount =
          rendering.currentRefund.amountMoney.toFormattedString(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          glyph = LOADING,
          amount = formattedAmount,
          buyerLocale = locale
        )
      }
      is ProcessingRefund -> {
        val title = ResourceString(R.string.mpsdk_processing_refund).localized(locale)
        // When brand information exists, the subtitle names the card(s) through the last_four
        // placeholder; otherwise it falls back to the same processing text that the title uses.
        val subtitle = textModel?.let {
          PhraseTextModel(R.string.mpsdk_authorizing_with_last_four, mapOf("last_four" to it))
            .localized(locale)
        } ?: ResourceString(R.string.mpsdk_processing_refund).localized(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          glyph = LOADING,
          amount = formattedTotal,
          buyerLocale = locale
        )
      }
      is RefundDataCollected -> {
        val title = ResourceString(R.string.mpsdk_preparing_refund).localized(locale)
        val subtitle = ResourceString(R.string.mpsdk_refund_data_collected).localized(locale)
        val formattedAmount =
          rendering.currentRefund.amountMoney.toFormattedString(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          glyph = LOADING,
          amount = formattedAmount,
          buyerLocale = locale
        )
      }
      is ReadyForSwipe -> {
        val title = ResourceString(R.string.mpsdk_swipe_prompt).localized(locale)
        // The attempts count is shown as fixed text through the count placeholder of the
        // swipe-attempts string.
        val subtitle = PhraseTextModel(
          R.string.mpsdk_swipe_attempts,
          mapOf("count" to FixedTextModel(rendering.attempts.toString()))
        ).localized(locale)
        val cancelText = ResourceString(R.string.mpsdk_cancel_refund).localized(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          cancel = Cancel(cancelText, rendering.cancelHandler),
          glyph = TRY_AGAIN,
          amount = rendering.currentRefund.amountMoney.toFormattedString(locale),
          buyerLocale = locale
        )
      }
      is StartingCardPresentRefund -> {
        // The reader counts as ready when either the dip or the tap path reports ReaderConnected;
        // this choice decides both the prompt texts and the readiness flag passed to the screen.
        val isReady = rendering.latestReadiness.emvDipReady is ReaderConnected ||
          rendering.latestReadiness.emvTapReady is ReaderConnected
        // The first element of the pair becomes the title and the second the subtitle; both
        // branches require currentRefund.brand to be non-null because of the !! operator.
        val cardPresentPrompt: Pair<TextData, TextData> =
          if (isReady) {
            PhraseTextModel(
              R.string.mpsdk_tap_or_insert_brand_and_last_four,
              mapOf(
                "brand" to TextModelWrapper(
                  rendering.currentRefund.brand!!.humanReadableName(locale)
                ),
                "last_four" to FixedTextModel(rendering.currentRefund.lastFourDigits.toString())
              )
            ) to ResourceString(R.string.mpsdk_contactless_is_enabled)
          } else {
            ResourceString(R.string.mpsdk_reader_disconnected) to PhraseTextModel(
              R.string.mpsdk_reconnect_reader_to_continue_refund,
              mapOf(
                "brand" to TextModelWrapper(
                  rendering.currentRefund.brand!!.humanReadableName(locale)
                ),
                "last_four" to FixedTextModel(rendering.currentRefund.lastFourDigits.toString())
              )
            )
          }
        val title = cardPresentPrompt.first.localized(locale)
        val subtitle = cardPresentPrompt.second.localized(locale)
        val cancelTitle = ResourceString(R.string.mpsdk_cancel_refund).localized(locale)
        val cancel = Cancel(cancelTitle, rendering.cancelHandler)
        // The footer states the current refund's own amount.
        val footer = PhraseTextModel(
          R.string.mpsdk_refund_amount,
          mapOf(
            "amount" to FixedTextModel(
              rendering.currentRefund.amountMoney.toFormattedString(locale)
            )
          )
        )
        CardPresentRefundPromptScreen(title, subtitle, footer, isReady, cancel, locale)
      }
      is RemoveStaleDipAfterPreviousRefund -> {
        // Refers to the previous refund, not the current one, and keeps the APPROVED glyph while
        // asking the buyer to remove the card.
        val title = ResourceString(R.string.mpsdk_please_remove_card).localized(locale)
        val subtitle = formattedBrandAndLast4(
          rendering.previousRefund.brand,
          rendering.previousRefund.lastFourDigits.orEmpty(),
          locale
        )
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          glyph = APPROVED,
          amount = rendering.previousRefund.amountMoney.toFormattedString(locale),
          buyerLocale = locale
        )
      }

      is RefundPinEntryInProgress -> {
        // The pin pad is given the summed total of all entries rather than the current refund's
        // amount.
        val monetaryAmount = totalAmount.toCommonMoney()
        val cardInfo = rendering.cardInfo
        // The template's {card_brand} and {last_four} placeholders are filled by the put calls,
        // each taking the value first and the key second.
        val pinPadProps = PinPadProps(
          PinPadRefundAmount(monetaryAmount),
          SpannedTextBuilder(
            "{card_brand} {last_four}"
          ).apply {
            put(cardInfo.brand.humanName, "card_brand")
            put(cardInfo.lastFourDigits, "last_four")
          }.format(),
          rendering.canSkipPinEntry,
          rendering.finalPinAttempt,
          rendering.isRetry
        )
        // Rendered under an empty key; the pin pad's output is logged by class name before it is
        // mapped to an engine handler.
        val pinPadChildRender = renderChild(pinPadWorkflow, pinPadProps, "") { pinOutput: PinPadOutput ->
          analytics.logEvent(
            RefundUiWorkflowLogEvent.PinPadOutputEvent(pinOutput.javaClass.simpleName)
          )
          // The action only calls engine handlers and sets no output, so pin pad events never
          // reach this workflow's parent directly.
          this@RealRefundUiWorkflow.action("RealRefundUiWorkflow.kt:263") {
            // Digits go to digitHandler, CANCEL and ABANDON go to cancelHandler, COMPLETED goes to
            // submitHandler, INVALID goes to clearHandler, and DONE throws IllegalStateException
            // through error; any other output is ignored.
            when (pinOutput) {
              is DigitEnteredAction -> rendering.digitHandler(pinOutput.digit)
              Phase.CANCEL, Phase.ABANDON -> rendering.cancelHandler()
              Phase.COMPLETED -> rendering.submitHandler()
              Phase.DONE -> error("Should not be able to skip pin entry")
              Phase.INVALID -> rendering.clearHandler()
              else -> {}
            }
          }
        } as Map<*, *>
        // The pin pad is shown from the dialog layer of the child rendering (its overlay's screen).
        val pinPadRendering =
          (pinPadChildRender[PosLayering.DIALOG] as ScreenOverlay<*>).content.unwrap() as PinPadRendering
        // Adds a cancel-refund button wired to the engine's cancelHandler on top of the pin pad.
        PinEntryScreen(
          pinPadRendering,
          cancel = Cancel(
            ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            rendering.cancelHandler
          ),
          buyerLocale = locale
        )
      }

      is RefundFailed -> {
        // The failure reason supplies the subtitle, and the summed total is shown because no
        // current refund is read here.
        val title = ResourceString(R.string.mpsdk_fatal_error).localized(locale)
        val subtitle = rendering.reason.toSubtitle().localized(locale)
        val cancelText = ResourceString(R.string.mpsdk_cancel_refund).localized(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          cancel = Cancel(cancelText, rendering.cancelHandler),
          glyph = ERROR,
          amount = formattedTotal,
          buyerLocale = locale
        )
      }
      is FetchingEncryptionKey -> {
        val title = ResourceString(R.string.mpsdk_ebt_key_fetch).localized(locale)
        // Same attempts pattern as the swipe prompt, using the encryption key fetch string.
        val subtitle = PhraseTextModel(
          R.string.mpsdk_ebt_key_fetch_attempts,
          mapOf("count" to FixedTextModel(rendering.attempts.toString()))
        ).localized(locale)
        val cancelTitle = ResourceString(R.string.mpsdk_cancel_refund).localized(locale)
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          cancel = Cancel(cancelTitle, rendering.cancelHandler),
          glyph = LOADING,
          amount = rendering.currentRefund.amountMoney.toFormattedString(locale),
          buyerLocale = locale
        )
      }
      is SuccessfulRefund -> {
        val title = ResourceString(R.string.mpsdk_refund_approved).localized(locale)
        // Shows the joined brand text when any entry has a brand, and empty text otherwise.
        val subtitle: TextData = textModel ?: TextData.EMPTY
        GenericStatusScreen(
          title = title,
          subtitle = subtitle,
          glyph = APPROVED,
          amount = formattedTotal,
          buyerLocale = locale
        )
      }
      is RetryableErrorRendering -> {
        // The reason yields a title and an optional subtitle; a null subtitle becomes empty text.
        val (title, subtitle) = rendering.reason.toTitleAndSubtitle()
        val titleText = title.localized(locale)
        val subtitleText: TextData = subtitle?.localized(locale) ?: TextData.EMPTY
        // A retry button is offered only when the engine supplies a retryHandler; otherwise the
        // screen has just the cancel button.
        val primaryButton = rendering.retryHandler?.let {
          Retry(
            ResourceString(R.string.mpsdk_retry_refund).localized(locale),
            it
          )
        }
        val secondaryButtonText = ResourceString(R.string.mpsdk_cancel_refund).localized(locale)
        // The amount falls back to the summed total when there is no current refund or it has no
        // amount.
        GenericStatusScreen(
          title = titleText,
          subtitle = subtitleText,
          retry = primaryButton,
          cancel = Cancel(secondaryButtonText, rendering.cancelHandler),
          glyph = TRY_AGAIN,
          amount = rendering.currentRefund?.amountMoney?.toFormattedString(locale)
            ?: formattedTotal,
          buyerLocale = locale
        )
      }
      is ApplicationSelectionInProgress -> {
        // Each application name becomes fixed text, so the list order defines the index passed
        // back to selectionHandler.
        val coercedList = rendering
          .applications
          .map { FixedTextModel(it) }

        // The cancel button carries empty text; it still calls the engine's cancelHandler.
        SelectionScreen(
          options = coercedList,
          onSelected = { index: Int -> rendering.selectionHandler(index) },
          cancel = Cancel(TextData.EMPTY, rendering.cancelHandler),
          buyerLocale = locale
        )
      }
      is AccountSelectionInProgress ->
        SelectionScreen(
          options = rendering.accounts.toLocalizedAccounts(locale),
          onSelected = { index: Int -> rendering.selectionHandler(index) },
          cancel = Cancel(TextData.EMPTY, rendering.cancelHandler),
          buyerLocale = locale
        )
    }
  }

  /**
   * Converts the wire Money to the common money type and formats it for the given locale in
   * DEFAULT mode, so every amount on these screens uses the same formatting.
   */
  private fun Money.toFormattedString(
    locale: Locale
  ) = moneyFormatter.format(
    this.toCommonMoney(),
    locale,
    MoneyLocaleFormatter.Mode.DEFAULT
  )

  companion object {
    const val COUNT_KEY = "count"
    // Stable key for the refund engine child in render.
    const val REFUND_UI_WORKFLOW_KEY = "render-refund-ui-workflow"
  }
}
