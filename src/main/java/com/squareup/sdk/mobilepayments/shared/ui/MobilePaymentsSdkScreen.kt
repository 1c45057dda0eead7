/*
 * Models the buyer-facing screens of the payment flow as one closed family of immutable
 * renderings, each carrying the buyer's locale and, on most screens, a required cancel action.
 * Buyer input goes back to the caller only through lambdas held in the renderings, so a screen
 * holds no state of its own. Prompt text and card availability arrive as flows, so they can change
 * without a new rendering. isSecure is false unless a screen overrides it, as PIN and manual entry
 * do.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.textdata.TextData
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card
import unnamed.PinPadRendering as PinPadScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController as TypeSubstitution
import java.util.Locale

/**
 * Being sealed, a when over these screens must cover every subclass declared here.
 */
internal sealed class MobilePaymentsSdkScreen : Screen {

  abstract val buyerLocale: Locale

  /**
   * Nullable here, but most subclasses narrow it to a non-null Cancel; GenericStatusScreen and
   * BuyerLanguageSelectorScreen default it to null.
   */
  abstract val cancel: Cancel?

  open val isSecure: Boolean = false

  sealed class StatusScreen : MobilePaymentsSdkScreen() {

    abstract val title: TextData

    abstract val subtitle: TextData

    abstract val retry: Retry?

    abstract val glyph: Glyph

    /**
     * A preformatted string, unlike CashEntryScreen, which takes Money.
     */
    abstract val amount: String

    data class GenericStatusScreen(
      override val title: TextData,
      override val subtitle: TextData,
      override val retry: Retry? = null,
      override val cancel: Cancel? = null,
      override val glyph: Glyph,
      override val amount: String,
      val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
      override val buyerLocale: Locale,
    ) : StatusScreen()

    data class Retry(
      val retryLabel: TextData,
      val onRetry: () -> Unit,
    )

    enum class Glyph {
      ERROR,
      APPROVED,
      LOADING,
      TRY_AGAIN
    }
  }

  /**
   * The two Flow fields are compared by reference in equals, so two prompts built with different
   * flows are never equal.
   */
  data class PaymentPromptScreen internal constructor(
    val amount: String,
    val amountWithCreditCardSurcharge: String?,
    val promptText: Flow<TextData>,
    val cardMethodsAvailable: Flow<Boolean>,
    val onRestartNfc: () -> Unit,
    val additionalMethods: List<InternalAdditionalPaymentMethod>,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
    val useEcr: Boolean,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  data class PinEntryScreen(
    val pinPadScreen: PinPadScreen,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    /**
     * Fixed at true, and not a constructor parameter, so copy() cannot turn it off.
     */
    override val isSecure: Boolean = true
  }

  data class CashEntryScreen internal constructor(
    override val cancel: Cancel,
    val amountDue: Money,
    val onCompletePayment: (Money) -> Unit,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  data class ManualEntryScreen internal constructor(
    val onResult: (Card) -> Unit,
    val amount: String,
    val amountWithCreditCardSurcharge: String?,
    val creditCardData: CreditCardData,
    override val cancel: Cancel,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    override val isSecure: Boolean = true

    /**
     * One controller per card field, shared by whoever holds this object.
     */
    data class CreditCardData(
      val pan: TypeSubstitution,
      val expiration: TypeSubstitution,
      val cvv: TypeSubstitution,
      val postalCode: TypeSubstitution,
    )

    /**
     * A single shared instance whose callbacks do nothing, so its four controllers are the same
     * for every preview that uses it.
     */
    companion object {
      /** The screen its preview draws, as the previews' sample has it: $24.00, $24.55 surcharged, no card yet. */
      val PREVIEW = ManualEntryScreen(
        {}, "$24.00", "$24.55", CreditCardData(TypeSubstitution(), TypeSubstitution(), TypeSubstitution(), TypeSubstitution()),
        Cancel(TextData.EMPTY) {}, Locale.US,
      )
    }
  }

  /**
   * A choice is reported to onSelected as an Int, not as the chosen TextData.
   */
  data class SelectionScreen(
    val options: List<TextData>,
    val onSelected: (Int) -> Unit,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  data class CardPresentRefundPromptScreen(
    val title: TextData,
    val subtitle: TextData,
    val refundAmount: TextData,
    val readerIsReady: Boolean,
    override val cancel: Cancel,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen()

  data class BuyerLanguageSelectorScreen(
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel? = null,
    override val buyerLocale: Locale,
  ) : MobilePaymentsSdkScreen() {
    /**
     * displayLanguage is the label text, and locale is the value that goes with it.
     */
    data class BuyerLanguage(
      val displayLanguage: String,
      val locale: Locale
    )
  }

  /**
   * The lambda is compared by identity, so screens built with fresh lambdas are not equal.
   */
  data class Cancel(
    val cancelLabel: TextData,
    val onCancel: () -> Unit,
  )
}
