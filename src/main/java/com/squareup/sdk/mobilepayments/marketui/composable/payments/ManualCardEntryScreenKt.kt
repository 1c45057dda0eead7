/*
 * Renders the manual card-entry screen for a `ManualEntryScreen` rendering. The factory hands each
 * rendering to a container, which applies the buyer locale and the stylesheets and then composes
 * the content. The content builds the validators, a function that formats the card number, and a
 * card state whose fields are delegated to the rendering's text values. The form shows the amount,
 * the card fields with error states set on each recomposition, and a charge button that is enabled
 * only when every field passes. A numpad edits whichever numeric field has focus, and `onDone`
 * turns the entered text into a `Card` that goes to the rendering's `onResult`.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.Pan
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.ManualCardEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.manualCardEntryTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeaderWithStrings as MarketHeader
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.CardStateKt
import com.squareup.ui.market.components.card.MarketCardElementsKt.onCvvValueChange
import com.squareup.ui.market.components.card.MarketCardElementsKt.onExpirationValueChange
import com.squareup.ui.market.components.card.MarketCardElementsKt.onPanValueChange
import com.squareup.ui.market.components.marketCardForm
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.compose.asMutableTextFieldValueState
import java.util.Calendar
import shadow.com.squareup.BrandDetector
import shadow.com.squareup.Card
import unnamed.ButtonStyle
import unnamed.CardConfig
import unnamed.CardNumberFormat
import unnamed.CardNumberValidator
import unnamed.CvvValidator
import unnamed.DimenModel as DimenSpec
import unnamed.ErrorResult
import unnamed.ExpirationDateValidator
import unnamed.HeaderActionButton as HeaderNavigation
import unnamed.InputValidator
import unnamed.MarketIcons
import unnamed.MarketThemes.MarketThemeWithDefaults as MarketThemeProvider
import unnamed.NumpadCallbacks
import unnamed.Spacing as PaddingSpec
import unnamed.StringPatterns as PanText
import unnamed.PostalCodeValidator
import unnamed.RowStyle
import unnamed.ValidResult
import unnamed.MarketThemes.MarketThemeWithDefaults as WithMarketStylesheets
import unnamed.toPaddingValues as asPaddingValues
import unnamed.marketStylesheet
import unnamed.iconPainter
import unnamed.toComposeDp as toDp
import unnamed.toPaddingValues

/**
 * Public tag on the scrollable column that holds the header and form, so UI tests can find the
 * screen.
 */
const val MANUAL_CARD_ENTRY_TEST_TAG = "manual_card_entry_test_tag"
/**
 * Tag on the header's close button, which calls the rendering's cancel callback.
 */
private const val CANCEL_MANUAL_ENTRY_TEST_TAG = "cancel_manual_entry_test_tag"

/**
 * Registers the composable for `ManualEntryScreen` renderings; the second lambda argument, the
 * view environment, is ignored.
 */
internal val manualCardEntryScreenFactory =
  createComposableFactory(MobilePaymentsSdkScreen.ManualEntryScreen::class) { rendering, _ ->
    ManualCardEntryMarketScreenContainer(rendering)
  }

/**
 * Stateless form: all values and change handlers come from `ManualCardEntryMarketScreenContent`,
 * and the form reports a finished card only through `onResult`. Detecting the brand from
 * `pan.text` on every recomposition keeps the CVV validator matched to the number as it is typed.
 */
@Composable
private fun ManualCardEntryForm(
  onResult: (Card) -> Unit,
  manualCardEntryPadding: PaddingSpec,
  manualCardEntryVerticalSpacing: DimenSpec,
  errorRowStyle: RowStyle,
  maxManualCardEntryUiWidth: DimenSpec,
  chargeButtonStyle: ButtonStyle,
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator,
  cardState: CardState,
  cardConfig: CardConfig,
  marketPan: MarketPan,
  pan: TextFieldValue,
  onPanChange: (MarketPan) -> Unit,
  onExpirationChange: (TextFieldValue) -> Unit,
  onCvvChange: (TextFieldValue) -> Unit,
  onZipCodeChange: (TextFieldValue) -> Unit,
  amount: String,
  amountWithCreditCardSurcharge: String?,
) {
  // The expected CVV length depends on the brand of the entered card number.
  val brand = BrandDetector.detectBrand(pan.text)
  // This runs before the CVV checks further down in the same composition, so both the error prompt
  // and the CVV field state use the brand of the current number.
  cvvValidator.cardBrand = brand
  val verticalSpacing = manualCardEntryVerticalSpacing.toDp()
  val maxWidth = maxManualCardEntryUiWidth.toDp()
  Column(
    modifier = Modifier
      .widthIn(max = maxWidth)
      .padding(manualCardEntryPadding.toPaddingValues()),
    verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // When `cardConfig` or `marketPan` changes, the keyed content is rebuilt rather than updated.
    // That resets the remembered `FocusRequester` and restarts the `LaunchedEffect` below, so
    // focus is requested again after each PAN change.
    key(cardConfig, marketPan) {
      ManualCardEntryAmountHeader(amount, amountWithCreditCardSurcharge)
      Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
      ) {
        // Uses the same per-field checks as the validation states set below, so the container's
        // prompt appears exactly when at least one field is marked as an error.
        val showErrorText = shouldMarkPanForError(cardState, cardNumberValidator)
          || shouldMarkForError(cardState.expirationField, expirationDateValidator)
          || shouldMarkForError(cardState.cvvField, cvvValidator)
          || shouldMarkForError(cardState.zipField, postalCodeValidator)
        // Null when no field is in error, so the container gets no prompt.
        val errorText = if (showErrorText) stringResource(R.string.mpsdk_manual_card_entry_error) else null
        MarketFieldContainer(errorPrompt = errorText) {
          val focusRequester = remember { FocusRequester() }
          // Input comes from the numpad, so no soft keyboard is offered to the card form.
          CompositionLocalProvider(LocalSoftwareKeyboardController provides null) {
            // The form's completion callback repeats the full four-field check before calling
            // `onDone`, so an incomplete entry never produces a `Card` through this path.
            marketCardForm(
              cardState = cardState,
              modifier = Modifier.focusRequester(focusRequester),
              onPanChange = onPanChange,
              onExpirationChange = onExpirationChange,
              onCvvChange = onCvvChange,
              onZipCodeChange = onZipCodeChange,
              onResult = {
                if (isValidAndComplete(
                    cardState,
                    cardNumberValidator,
                    expirationDateValidator,
                    cvvValidator,
                    postalCodeValidator
                  )
                ) {
                  onDone(cardState, onResult)
                }
              }
            )

            // The card number is checked through `cardState.pan` (the `MarketPan`) rather than the
            // field text. The error appears only once the field loses focus. For example, typing
            // "4111" and then moving to expiration gives an unfocused, non-blank, incomplete
            // number, so the field gets `ErrorResult`.
            cardState.cardNumberField.validationState.value = if (!cardState.cardNumberField.isFocused() &&
              !cardState.pan.isBlank() &&
              !isValidAndComplete(cardState.pan, cardNumberValidator)
            ) {
              ErrorResult(stringResource(R.string.market_card_number_error))
            } else {
              ValidResult
            }
            // Same rule as the card number: the field is marked only when unfocused, non-blank and
            // not both valid and complete.
            cardState.expirationField.validationState.value =
              if (shouldMarkForError(cardState.expirationField, expirationDateValidator)) {
                ErrorResult(stringResource(R.string.market_card_expiration_error))
              } else {
                ValidResult
              }
            // The CVV check depends on the brand that was set on `cvvValidator` at the top of this
            // form.
            cardState.cvvField.validationState.value =
              if (shouldMarkForError(cardState.cvvField, cvvValidator)) {
                ErrorResult(stringResource(R.string.market_card_cvv_error))
              } else {
                ValidResult
              }
            cardState.zipField.validationState.value =
              if (shouldMarkForError(cardState.zipField, postalCodeValidator)) {
                ErrorResult(stringResource(R.string.market_card_zipcode_error))
              } else {
                ValidResult
              }

            // The `Unit` key makes this run once each time the keyed group enters composition,
            // moving focus into the card form when the screen opens and after each rebuild.
            LaunchedEffect(Unit) {
              focusRequester.requestFocus()
            }
          }
        }
      }
    }
    // `enabled` is recomputed on each recomposition with the same four-field check. The click
    // handler itself calls `onDone` without repeating the check.
    MarketButton(
      text = stringResource(R.string.mpsdk_manual_card_entry_charge),
      onClick = { onDone(cardState, onResult) },
      modifier = Modifier.fillMaxWidth(),
      enabled = isValidAndComplete(
        cardState,
        cardNumberValidator,
        expirationDateValidator,
        cvvValidator,
        postalCodeValidator
      ),
    )
  }
}

/**
 * Title-less compact header whose only element is a leading close action. The action calls
 * `onCancel` and carries the cancel test tag.
 */
@Composable
fun ManualCardEntryHeader(onCancel: () -> Unit, headerPadding: PaddingSpec) {
  MarketHeader(
    title = "",
    modifier = Modifier
      .fillMaxWidth()
      .padding(headerPadding.toPaddingValues()),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    leadingActionButton = HeaderNavigation(
      iconPainter(MarketIcons.xIcon.drawableId),
      onCancel,
      stringResource(R.string.market_header_navigation_close_content_description),
      Modifier.testTag(CANCEL_MANUAL_ENTRY_TEST_TAG)
    ),
  )
}

/**
 * The locale wrapper is outermost, so the stylesheet provider and the content both compose inside
 * it.
 */
@Composable
internal fun ManualCardEntryMarketScreenContainer(screen: MobilePaymentsSdkScreen.ManualEntryScreen) {
  WithLocale(screen.buyerLocale) {
    WithMarketStylesheets(genericMarketTheme, manualCardEntryTheme) {
      ManualCardEntryMarketScreenContent(screen)
    }
  }
}

/**
 * Owns the screen's state. The validators are created anew on each recomposition, while
 * `cardConfig` and `marketPan` are remembered. The text values are bound to the rendering's credit
 * card data, so every edit is written back to the rendering.
 */
@Composable
internal fun ManualCardEntryMarketScreenContent(screen: MobilePaymentsSdkScreen.ManualEntryScreen) {
  val sheet = marketStylesheet(LocalContext.current, ManualCardEntryStyleSheet::class)
  val genericStyle = marketStylesheet(LocalContext.current, GenericStyleSheet::class)
  val cardNumberValidator = CardNumberValidator()
  // `Calendar.getInstance()` takes the current date each time this composes, so expiration checks
  // compare against the time of the latest recomposition.
  val expirationDateValidator = ExpirationDateValidator(Calendar.getInstance())
  val cvvValidator = CvvValidator()
  // Placeholder brand; `ManualCardEntryForm` replaces it with the brand detected from the current
  // number before any CVV check runs.
  cvvValidator.cardBrand = Card.Brand.UNKNOWN
  val postalCodeValidator = PostalCodeValidator()

  val zipCodeLabel = TextValue(stringResource(R.string.market_card_zipcode))
  // `remember` without keys keeps the first `CardConfig`, so a zip label read on a later
  // recomposition is not applied.
  val cardConfig by remember { mutableStateOf(CardConfig("", zipCodeLabel)) }
  // Maps the card number text to its display format: the brand's icon and name, the count of
  // masked digits, the CVV length, the allowed lengths and the digit grouping. The brand is
  // detected afresh on every call.
  val createCardNumberFormat: (CharSequence) -> CardNumberFormat = { cardNumber ->
    val brand = BrandDetector.detectBrand(cardNumber)
    val brandIcon = when (brand) {
      Card.Brand.VISA -> MarketIcons.visaMulticolor
      Card.Brand.MASTER_CARD -> MarketIcons.mastercardMulticolor
      Card.Brand.ALIPAY -> MarketIcons.alipayMulticolor
      Card.Brand.AMERICAN_EXPRESS -> MarketIcons.americanExpressMulticolor
      Card.Brand.CASH_APP -> MarketIcons.cashAppMulticolor
      Card.Brand.DISCOVER -> MarketIcons.discoverMulticolor
      Card.Brand.DISCOVER_DINERS -> MarketIcons.dinersMulticolor
      Card.Brand.EBT -> MarketIcons.ebtMulticolor
      Card.Brand.EFTPOS -> MarketIcons.eftposMulticolor
      Card.Brand.FELICA -> MarketIcons.felicaMulticolor
      Card.Brand.INTERAC -> MarketIcons.interacMulticolor
      Card.Brand.JCB -> MarketIcons.jcbMulticolor
      Card.Brand.UNION_PAY -> MarketIcons.unionPayMulticolor
      Card.Brand.SQUARE_GIFT_CARD_V2 -> MarketIcons.squareGiftCard
      Card.Brand.SQUARE_CAPITAL_CARD -> MarketIcons.squareCard
      else -> MarketIcons.cardOff
    }

    val brandName = when (brand) {
      Card.Brand.VISA -> R.string.card_brand_visa
      Card.Brand.MASTER_CARD -> R.string.card_brand_mastercard
      Card.Brand.ALIPAY -> R.string.card_brand_alipay
      Card.Brand.AMERICAN_EXPRESS -> R.string.card_brand_amex
      Card.Brand.CASH_APP -> R.string.card_brand_cash_app
      Card.Brand.DISCOVER -> R.string.card_brand_discover
      Card.Brand.DISCOVER_DINERS -> R.string.card_brand_diners_club
      Card.Brand.EBT -> R.string.card_brand_ebt
      Card.Brand.EFTPOS -> R.string.card_brand_eftpos
      Card.Brand.FELICA -> R.string.card_brand_felica
      Card.Brand.INTERAC -> R.string.card_brand_interac
      Card.Brand.JCB -> R.string.card_brand_jcb
      Card.Brand.UNION_PAY -> R.string.card_brand_upi
      Card.Brand.SQUARE_GIFT_CARD_V2 -> R.string.gift_card
      Card.Brand.SQUARE_CAPITAL_CARD -> R.string.card_brand_square_capital_card
      else -> R.string.market_card_brand
    }

    val validLengths = brand.validNumberLengths()
    val exactLength = validLengths.firstOrNull { validLength -> validLength == cardNumber.length }
    val maxNumberLength = exactLength
      ?: brand.maxNumberLengths()

    // number of digits to mask: full length minus the unmasked digits
    val maxNumberLengthMinusUnmasked = (maxNumberLength - brand.unmaskedDigits()).coerceAtLeast(0)

    // structure the credit card format for each different brand
    val cardNumberTokens = when (brand) {
      // The groups add up to 20 digits for this list and for the default, 15 for American Express
      // and 14 for Diners.
      Card.Brand.VISA,
      Card.Brand.MASTER_CARD,
      Card.Brand.DISCOVER,
      Card.Brand.JCB,
      Card.Brand.SQUARE_GIFT_CARD_V2 -> intArrayOf(4, 4, 4, 4, 4) // 4 spaces

      Card.Brand.AMERICAN_EXPRESS -> intArrayOf(4, 6, 5) // 2 spaces for AMEX
      Card.Brand.DISCOVER_DINERS -> intArrayOf(4, 6, 4) // 2 spaces for diners
      else -> intArrayOf(4, 4, 4, 4, 4) // 4 spaces default
    }

    CardNumberFormat(
      brandIcon,
      maxNumberLengthMinusUnmasked,
      brand.cvvLength(),
      brand.validNumberLengths(),
      cardNumberTokens,
      brandName
    )
  }

  // Starts from the rendering's PAN once; afterwards it changes only through `onPanChange`.
  var marketPan by remember { mutableStateOf(MarketPan(screen.creditCardData.pan.textValue)) }

  // These `by` delegates read and write the rendering's own text states, so each assignment in the
  // change handlers below updates the credit card data held by the rendering.
  var pan by screen.creditCardData.pan.asMutableTextFieldValueState()

  var expiration by screen.creditCardData.expiration.asMutableTextFieldValueState()

  var cvv by screen.creditCardData.cvv.asMutableTextFieldValueState()

  var zipCode by screen.creditCardData.postalCode.asMutableTextFieldValueState()

  // The card state is built from the remembered config, the format function and the current field
  // values, so it reflects every assignment made in the change handlers.
  val cardState = CardStateKt.rememberCardState(cardConfig, createCardNumberFormat, marketPan, expiration, cvv, zipCode, currentComposer)

  // The outer column fills the screen inside the safe-drawing insets. Its children are the
  // scrollable form and, while a numeric field has focus, the numpad.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyle.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This column and the numpad both use `weight(1f)`. While the numpad shows, they split the
    // height equally; otherwise the form takes it all.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(genericStyle.backgroundSurfaceColor)
        .imePadding()
        .verticalScroll(rememberScrollState())
        .weight(1f)
        .testTag(MANUAL_CARD_ENTRY_TEST_TAG),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      ManualCardEntryHeader(screen.cancel.onCancel, sheet.manualCardEntryHeaderPadding)

      // `onPanChange` stores the new `MarketPan` and rebuilds `pan` from its first `length`
      // characters. That text feeds brand detection in the form and also changes `marketPan`,
      // which is one of the form's keys.
      ManualCardEntryForm(
        onResult = screen.onResult,
        manualCardEntryPadding = sheet.manualCardEntryContentPadding,
        manualCardEntryVerticalSpacing = sheet.manualCardEntryVerticalSpacing,
        errorRowStyle = sheet.errorRowStyle,
        maxManualCardEntryUiWidth = sheet.maxUiWidth,
        chargeButtonStyle = sheet.chargeButtonStyle,
        cardNumberValidator = cardNumberValidator,
        expirationDateValidator = expirationDateValidator,
        cvvValidator = cvvValidator,
        postalCodeValidator = postalCodeValidator,
        cardState = cardState,
        cardConfig = cardConfig,
        marketPan = marketPan,
        pan = pan,
        onPanChange = {
          marketPan = it
          pan = TextFieldValue(String(CharArray(marketPan.length) { index -> marketPan.chars[index] }))
        },
        onExpirationChange = {
          expiration = it
        },
        onCvvChange = {
          cvv = it
        },
        onZipCodeChange = {
          zipCode = it
        },
        amount = screen.amount,
        amountWithCreditCardSurcharge = screen.amountWithCreditCardSurcharge
      )
    }

    // Read here, outside the form's provider that sets the controller to null, so this is the real
    // controller from the surrounding composition.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The numpad replaces the soft keyboard while a numeric field is focused.
    if (cardState.cardNumberField.isFocused() ||
      cardState.expirationField.isFocused() ||
      cardState.cvvField.isFocused()
    ) {
      // Called on every recomposition while the card number, expiration or CVV field has focus.
      // The zip field is not in this condition, so the numpad is hidden and the soft keyboard is
      // not suppressed while zip has focus.
      keyboardController?.hide()
      val numpadModifier = Modifier
        .background(sheet.marketNumpadSurfaceColor)
        .fillMaxSize()
        .weight(1f)
        .padding(sheet.manualCardEntryNumpadPadding.toPaddingValues())
      // Edits the focused field's `TextFieldValue` and passes the old and new values to that
      // field's change handler. Nothing happens when no field has focus.
      val onDigit: (Int) -> Unit = { digit ->
        cardState.findFocusedField()?.let { focusedField ->
          val newValue = focusedField.value.let {
            val selection = it.selection

            // With no selection, the digit is inserted at the cursor and the cursor moves past it.
            // For example, "41" with the cursor at 1 plus digit 5 gives "451" with the cursor at
            // 2.
            if (selection.length == 0) {
              val newText: String = it.text.let { text ->
                text.substring(0, selection.start) +
                  digit + text.substring(selection.end, text.length)
              }
              TextFieldValue(
                text = newText,
                selection =
                  TextRange(
                    selection.start + 1,
                    selection.start + 1
                  )
              )
            } else {
              // A selection is replaced by the digit, and the cursor lands after it. For example,
              // "4111" with [0,2) selected plus 5 gives "511" with the cursor at 1.
              TextFieldValue(
                text = it.text.replaceRange(selection.start until selection.end, digit.toString()),
                selection =
                  TextRange(
                    selection.start + 1,
                    selection.start + 1
                  )
              )
            }
          }
          // There is no branch for the zip field, so a digit arriving while zip has focus is
          // discarded.
          when (focusedField) {
            cardState.cardNumberField -> onPanValueChange(cardState, focusedField.value, newValue)
            cardState.expirationField -> onExpirationValueChange(cardState, focusedField.value, newValue)
            cardState.cvvField -> onCvvValueChange(cardState, focusedField.value, newValue)
          }
        }
      }
      // Removes text from the focused field and, when a field is already empty, moves the cursor
      // to the end of the field before it.
      val onDelete: () -> Unit = {
        val expirationField = cardState.expirationField
        val cardNumberField = cardState.cardNumberField
        cardState.findFocusedField()?.let { focusedField ->
          val focusedFieldText = focusedField.value.text
          var valueToUpdate = focusedField.value
          val selection = valueToUpdate.selection

          // Empty text, or a collapsed cursor at position 0 (`TextRange.Zero`), leaves the value
          // unchanged. The change handler below still receives it.
          if (valueToUpdate.text.isNotEmpty() &&
            selection != TextRange.Zero
          ) {
            // A selection is removed as a whole, otherwise the character before the cursor.
            val newText = if (selection.length != 0) {
              valueToUpdate.text.removeRange(selection.start until selection.end)
            } else {
              // Example: "4111" with the cursor at 4 removes index 3, leaving "411" with the
              // cursor at 3. `coerceAtLeast(0)` keeps the range start non-negative.
              valueToUpdate.text.removeRange((selection.start - 1).coerceAtLeast(0) until selection.end)
            }
            val cursor = if (selection.length != 0) {
              selection.start
            } else {
              (selection.start - 1).coerceAtLeast(0)
            }
            valueToUpdate = TextFieldValue(
              text = newText,
              selection = TextRange(cursor, cursor)
            )
          }

          // `focusedFieldText` is the text from before this deletion, so backing over an already
          // empty expiration or CVV field places the cursor at the end of the card number or
          // expiration field. The zip field ignores deletes.
          when (focusedField) {
            cardNumberField -> onPanValueChange(cardState, focusedField.value, valueToUpdate)
            expirationField -> {
              if (focusedFieldText.isEmpty()) {
                cardNumberField.moveCursorToEnd()
              }
              onExpirationValueChange(cardState, focusedField.value, valueToUpdate)
            }
            cardState.cvvField -> {
              if (focusedFieldText.isEmpty()) {
                expirationField.moveCursorToEnd()
              }
              onCvvValueChange(cardState, focusedField.value, valueToUpdate)
            }
            cardState.zipField -> {}
          }
        }
      }
      // The callbacks are passed as delete first, then digit.
      MarketNumpad(
        NumpadCallbacks(onDelete, onDigit),
        numpadModifier
      )
    }
  }
}

/**
 * Shows the amount, then the surcharge amount below a spacer when one is given. The stylesheet
 * defaults to the one resolved from the current context.
 */
@Composable
fun ManualCardEntryAmountHeader(
  amount: String,
  amountWithCreditCardSurcharge: String?,
  manualCardEntryStyleSheet: ManualCardEntryStyleSheet =
    marketStylesheet(LocalContext.current, ManualCardEntryStyleSheet::class),
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(manualCardEntryStyleSheet.amountHeaderPadding.asPaddingValues())
  ) {
    MarketText(
      text = amount,
      style = manualCardEntryStyleSheet.amountTextStyle
    )
    if (amountWithCreditCardSurcharge != null) {
      Spacer(Modifier.height(manualCardEntryStyleSheet.amountHeaderVerticalSpacing))
      AmountWithCreditCardSurchargeText(
        amountWithCreditCardSurcharge,
        manualCardEntryStyleSheet.amountWithCardSurchargingTextStyle,
      )
    }
  }
}

/**
 * Short-circuits at the first field that fails, checking in this order: card number, expiration,
 * CVV, zip. The card number check goes through the `MarketPan` overload.
 */
private fun isValidAndComplete(
  cardSate: CardState,
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator,
): Boolean = isValidAndComplete(cardSate.pan, cardNumberValidator) &&
  isValidAndComplete(cardSate.expirationField, expirationDateValidator) &&
  isValidAndComplete(cardSate.cvvField, cvvValidator) &&
  isValidAndComplete(cardSate.zipField, postalCodeValidator)

/**
 * A field passes only when its text is both valid and complete under the given validator.
 */
private fun isValidAndComplete(field: FieldState, validator: InputValidator): Boolean {
  with(validator) {
    return isValid(field.value.text) && isComplete(field.value.text)
  }
}

/**
 * Builds the number string from the `MarketPan` characters and detects the brand. With the
 * `PanText.SPACES` matches removed, the number must pass the brand's Luhn check where required and
 * have an allowed length.
 */
private fun isValidAndComplete(pan: MarketPan, validator: CardNumberValidator): Boolean {
  val panString = String(CharArray(pan.length) { index -> pan.chars[index] })
  val brand = BrandDetector.detectBrand(panString)
  return brand.validateLuhnIfRequired(PanText.removeMatches(panString, PanText.SPACES)) &&
    brand.isValidNumberLength(PanText.removeMatches(panString, PanText.SPACES).length)
}

/**
 * A non-blank field is flagged only while it does not have focus, so errors do not appear while
 * the user is still typing in it.
 */
private fun shouldMarkForError(field: FieldState, validator: InputValidator): Boolean {
  return false
    || !field.isFocused() && field.value.text.isNotBlank() && !isValidAndComplete(field, validator)
}

/**
 * The same rule as `shouldMarkForError`, but it takes focus from the card number field and
 * blankness and validity from the `MarketPan`.
 */
private fun shouldMarkPanForError(
  cardSate: CardState,
  cardNumberValidator: CardNumberValidator
): Boolean {
  val panField = cardSate.cardNumberField
  val pan = cardSate.pan
  return false
    || !panField.isFocused() && pan.isNotBlank() && !isValidAndComplete(pan, cardNumberValidator)
}

/**
 * Fields are checked in a fixed order and the first focused one is returned; the result is null
 * when none has focus.
 */
private fun CardState.findFocusedField(): FieldState? =
  listOf(cardNumberField, expirationField, cvvField, zipField).firstOrNull { it.isFocused() }

/**
 * Preview that composes the content with the current theme plus both stylesheets and the `PREVIEW`
 * rendering.
 */
@Composable
fun ManualCardEntryScreenPreview() {
  MarketThemeProvider(
    currentTheme(),
    genericMarketTheme,
    manualCardEntryTheme
  ) {
    ManualCardEntryMarketScreenContent(MobilePaymentsSdkScreen.ManualEntryScreen.PREVIEW)
  }
}

/**
 * Builds the `Card` passed to `onResult` from the current field texts, marked as manual input with
 * an unknown issuer bank.
 */
private fun onDone(cardState: CardState, onResult: (Card) -> Unit) {
  val manualEntryCard = Card.InputType.MANUAL
  val pan = Pan(cardState.pan.toList().toCharArray())
  // `substring(0, 2)` needs at least two characters in the expiration text. For example, "1228"
  // splits into month "12" and year "28".
  val month = cardState.expirationField.value.text.substring(0, 2)
  val year = cardState.expirationField.value.text.substring(2)
  val cvv = cardState.cvvField.value.text
  val postalCode = cardState.zipField.value.text
  // The brand is guessed from the `Pan` itself rather than reused from the earlier detection.
  val brand = Card.guessBrand(pan)
  val issuerBank = Card.IssuerBank.UNKNOWN
  onResult(
    Card(
      null, pan, null, null, null, year, month, null, null, null,
      cvv, postalCode, brand, issuerBank, null, manualEntryCard
    )
  )
}
