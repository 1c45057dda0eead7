/*
 * Builds the status screens shown during offline payments: a failure screen, a processing screen
 * and an approved screen. Each method picks a title and subtitle pair, mainly by payment source
 * type, and returns a GenericStatusScreen. The injected money formatter formats every amount
 * shown. Only the failure screen carries a cancel action, and createFailureMarketStack wraps that
 * screen in a MarketStack for callers that need a stack rather than a single screen.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.toCommonMoney
import com.squareup.sdk.mobilepayments.core.toSquareBrand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ui.toSubtitleResource
import com.squareup.sdk.mobilepayments.payment.ui.toTitleResource
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import java.util.Locale
import javax.inject.Inject
import unnamed.LocalizedMoneyFormatter
import unnamed.MarketStack

/**
 * A UI helper class to generate common MarketStacks for offline payment flows.
 */
internal class OfflineUiHelper
/**
 * sellerLocale is used only for the card line on the processing screen; the other screens use the
 * buyer locale from the properties.
 */
@Inject constructor(
  private val sellerLocale: Locale,
  private val moneyFormatter: LocalizedMoneyFormatter,
) {

  fun createFailureMarketStack(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ): MarketStack {
    val screen = createFailureScreen(props, fatalErrorReason, cancelHandler)
    // The failure screen is the stack's only screen, with an empty second list.
    return MarketStack(screen, emptyList<Any>())
  }

  // The title and subtitle both come from the fatal error reason, with the subtitle resolved using
  // a null argument. The cancel button invokes cancelHandler, and the amount shown includes the
  // tip.
  fun createFailureScreen(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ): MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen {
    val (title, subtitle) = fatalErrorReason.toTitleResource() to
      fatalErrorReason.toSubtitleResource(null)
    return MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = title,
      subtitle = subtitle,
      cancel = MobilePaymentsSdkScreen.Cancel(ResourceString(R.string.mpsdk_cancel_payment), cancelHandler),
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
      amount = props.toFormattedAmountWithTip(moneyFormatter),
      buyerLocale = props.buyerLocale
    )
  }

  // Shows a loading glyph with no cancel action, so the buyer cannot back out from this screen.
  fun createProcessingScreen(
    props: PaymentEngineProperties,
    sourceType: Payment.SourceType,
    cardPaymentDetails: CardPaymentDetails.OfflineCardPaymentDetails?,
    changeBackMoney: Money?
  ): MobilePaymentsSdkScreen {
    val (title, subtitle) = when (sourceType) {
      // Cash requires changeBackMoney, and null throws IllegalArgumentException. A change amount
      // of 0 shows "no change due"; any other amount, for example 250, is formatted into the
      // customer-change phrase.
      Payment.SourceType.CASH -> when (changeBackMoney) {
        null -> throw IllegalArgumentException("Required value was null.")
        else -> when (changeBackMoney.amount) {
          0L -> ResourceString(R.string.mpsdk_recording_payment) to ResourceString(R.string.mpsdk_no_change_due)
          else -> ResourceString(R.string.mpsdk_recording_payment) to PhraseTextModel(
            R.string.mpsdk_customer_change,
            mapOf("amount" to FixedTextModel(moneyFormatter.format(changeBackMoney.toCommonMoney())))
          )
        }
      }
      // External payments have no detail line, so the subtitle is empty.
      Payment.SourceType.EXTERNAL -> ResourceString(R.string.mpsdk_recording_payment) to TextData.EMPTY
      Payment.SourceType.CARD -> {
        // Card payments require cardPaymentDetails, and the !! throws if it is null. EMV entry
        // asks the buyer to remove the card; any other entry method shows "authorizing".
        cardPaymentDetails!!.card.let { card ->
          when (cardPaymentDetails.entryMethod) {
            CardPaymentDetails.EntryMethod.EMV -> ResourceString(R.string.mpsdk_remove_card)
            else -> ResourceString(R.string.mpsdk_authorizing_payment)
          } to formattedBrandAndLast4(card.brand.toSquareBrand(), card.lastFourDigits, sellerLocale)
        }
      }
      else -> throw IllegalArgumentException("Unsupported source type: $sourceType")
    }

    return MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = title,
      subtitle = subtitle,
      cancel = null,
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
      amount = props.toFormattedAmountWithTip(moneyFormatter),
      buyerLocale = props.buyerLocale
    )
  }

  // The displayed amount is the payment's totalMoney rather than the amount from props. Any source
  // type other than cash, external or card throws.
  fun createSuccessScreen(
    props: PaymentEngineProperties,
    payment: Payment.OfflinePayment
  ): MobilePaymentsSdkScreen {
    val formattedFullAmount = moneyFormatter.format(payment.totalMoney.toCommonMoney())

    val (title, subtitle) = when (payment.sourceType) {
      // cashDetails must be present for cash payments. A change of 0 gives "no change due";
      // otherwise the formatted change fills the amount placeholder.
      Payment.SourceType.CASH -> payment.cashDetails!!.changeBackMoney.let { change ->
        ResourceString(R.string.mpsdk_approved) to when (change.amount) {
          0L -> ResourceString(R.string.mpsdk_no_change_due)
          else -> {
            PhraseTextModel(
              R.string.mpsdk_customer_change,
              mapOf("amount" to FixedTextModel(moneyFormatter.format(change.toCommonMoney())))
            )
          }
        }
      }
      Payment.SourceType.EXTERNAL -> ResourceString(R.string.mpsdk_approved) to TextData.EMPTY
      // Here the brand and last four digits are formatted with the buyer locale from props, not
      // with sellerLocale.
      Payment.SourceType.CARD -> payment.cardDetails!!.card.let { card ->
        ResourceString(R.string.mpsdk_approved) to
          formattedBrandAndLast4(card.brand.toSquareBrand(), card.lastFourDigits, props.buyerLocale)
      }
      else -> throw IllegalArgumentException("${payment.sourceType} is not supported offline.")
    }

    return MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = title,
      subtitle = subtitle,
      cancel = null,
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
      amount = formattedFullAmount,
      buyerLocale = props.buyerLocale
    )
  }
}
