/*
 * Shows a cash-payment screen: a header with the amount due and a back action, then a form where
 * the buyer types the cash received. Every keystroke is reduced to its digits and turned back into
 * text, with two decimal places or with whole units when the currency has no fraction digits. The
 * form keeps two remembered states, the field value and an error flag. Typing clears the flag and
 * pressing the button sets it. On valid input the button passes the entered amount to
 * `onCompletePayment`, and the change to hand back is shown above the field.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.createComposableFactory
import com.squareup.money.MoneyTextFormatter as MoneyFormatOptions
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.CashEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.cashEntryTheme
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CashEntryScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.ui.market.components.IconOnlyAccessory
import com.squareup.ui.market.components.MarketAccessory
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketHeaderWithStrings
import com.squareup.ui.market.components.MarketPill
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.theme.currentTheme
import java.math.BigDecimal
import kotlin.text.toLongOrNull
import unnamed.CardBrand2 as IconResource
import unnamed.LocalizedMoneyFormatter
import unnamed.MarketIcons
import unnamed.HeaderActionButton as NavigationConfig
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.MarketThemes.MarketThemeWithDefaults as renderMarketThemes
import unnamed.formatFirmwareUpdateTime
import unnamed.iconPainter
import unnamed.resolve
import unnamed.toComposeDp
import unnamed.toPaddingValues

/**
 * Renders every `CashEntryScreen` through the container, ignoring the second lambda argument.
 */
internal val cashEntryScreenFactory = createComposableFactory(CashEntryScreen::class) { screen, _ ->
    CashEntryMarketScreenContainer(screen)
}

/**
 * Ten digits top out at 9999999999, which fits in a `Long`, so the parsing below cannot overflow.
 */
private const val MAX_DIGITS = 10

private const val CENTS_IN_A_DOLLAR = 100

/**
 * Treats the digit string as cents and inserts the decimal point. For example, "12345" gives 123
 * and 45, so "123.45", and "5" gives "0.05" because cents are left-padded to two digits. Leading
 * zeros vanish through the number conversion, so "005" also gives "0.05".
 */
private fun formatInput(input: String): String {
    if (input.isEmpty()) return ""

    // Any text that is not a plain number falls back to zero and is shown as "0.00".
    val number = input.toLongOrNull() ?: 0L
    val dollars = number / CENTS_IN_A_DOLLAR
    val cents = number % CENTS_IN_A_DOLLAR

    return "$dollars.${cents.toString().padStart(2, '0')}"
}

/**
 * Reads the decimal text produced by `formatInput` back into cents, so "123.45" becomes 12345.
 * Empty or unparsable text gives 0.
 */
fun parseAmountInCents(input: String): Long {
    val dollars = input.toBigDecimalOrNull() ?: return 0
    // `toLong` drops any fraction smaller than a cent rather than rounding it.
    return dollars.multiply(BigDecimal.valueOf(100)).toLong()
}

/**
 * Wraps the content first in `WithLocale` with the buyer locale, then in the generic and
 * cash-entry Market themes, so the content resolves its style sheets inside both themes.
 */
@Composable
internal fun CashEntryMarketScreenContainer(screen: CashEntryScreen) {
    WithLocale(screen.buyerLocale) {
        MarketThemeWithDefaults(
            genericMarketTheme,
            cashEntryTheme,
        ) {
            CashEntryMarketScreenContent(screen)
        }
    }
}

/**
 * Fills the screen with the generic background inside the safe-drawing insets. It builds one money
 * formatter and shares it with both the header and the form, so both format amounts the same way.
 */
@Composable
internal fun CashEntryMarketScreenContent(screen: CashEntryScreen) {
    val context = LocalContext.current
    val genericStyleSheet = context.resolve<GenericStyleSheet>()
    // The locale is supplied as a lambda, so it is read from the screen each time the formatter
    // asks for it.
    val moneyFormatter = LocalizedMoneyFormatter({ screen.buyerLocale }, MoneyFormatOptions())

    Column(
        modifier = (
            Modifier
                .fillMaxSize()
                .background(genericStyleSheet.backgroundSurfaceColor)
        ).withSafeDrawingInsetsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CashEntryScreenHeader(screen.amountDue, moneyFormatter, screen.cancel.onCancel)
        CashEntryForm(screen.amountDue, screen.onCompletePayment, moneyFormatter)
    }
}

/**
 * The title is the formatted amount due. The leading back button calls `onCancel` directly.
 */
@Composable
fun CashEntryScreenHeader(amountDue: Money, moneyFormatter: LocalizedMoneyFormatter, onCancel: () -> Unit) {
    val styleSheet = LocalContext.current.resolve<CashEntryStyleSheet>()
    val genericStyleSheet = LocalContext.current.resolve<GenericStyleSheet>()

    val modifier = Modifier
        .fillMaxWidth()
    MarketHeaderWithStrings(
        title = moneyFormatter.format(amountDue.toCommonMoney()),
        modifier = modifier.padding(styleSheet.cashHeaderPadding.toPaddingValues()),
        titleLayoutMode = TitleLayoutMode.COMPACT,
        leadingActionButton = NavigationConfig(
            iconPainter(MarketIcons.arrowLeft.drawableId),
            onCancel,
            stringResource(R.string.market_header_navigation_back_content_description),
        ),
        style = genericStyleSheet.headerStyle,
    )
}

/**
 * The validation values below are recomputed from `cashAmount` on every recomposition, so the
 * change pill, the error prompt and the button always reflect the current text.
 */
@Composable
fun CashEntryForm(amountDue: Money, onCompletePayment: (Money) -> Unit, moneyFormatter: LocalizedMoneyFormatter) {
    val context = LocalContext.current
    val genericStyleSheet = context.resolve<GenericStyleSheet>()
    val cashEntryStyleSheet = context.resolve<CashEntryStyleSheet>()

    // `showError` starts false, so no error shows until the first press of the button.
    var cashAmount by remember { mutableStateOf(TextFieldValue("")) }
    var showError by remember { mutableStateOf(false) }

    // For a zero-decimal currency the field holds whole units, so `enteredAmountInCents` is then
    // in whole units too. The comparisons with `amountDue.amount` stay in the smallest unit either
    // way.
    val isZeroDecimal = amountDue.currency.fractionDigits() == 0
    val enteredAmountInCents =
        if (isZeroDecimal) cashAmount.text.toLongOrNull() ?: 0L else parseAmountInCents(cashAmount.text)

    // Change to hand back, only when the entered cash exceeds the amount due
    val change = (enteredAmountInCents - amountDue.amount)
        .takeIf { it > 0L }

    // Empty text parses to 0, so it also counts as insufficient whenever something is due.
    val isAmountInsufficient = enteredAmountInCents < amountDue.amount

    // Both branches need `showError`. The empty case is tested first, so empty input gets the
    // "enter an amount" message instead of the minimum-amount one.
    val errorMessage =
        when {
            showError && cashAmount.text.isEmpty() ->
                stringResource(R.string.mpsdk_enter_cash_amount_error_message)

            showError && isAmountInsufficient ->
                formatFirmwareUpdateTime(PhraseTextModel(
                    R.string.mpsdk_enter_minimum_cash_amount_error_message,
                    mapOf(
                        "amount" to FixedTextModel(
                            amountDue.let {
                                moneyFormatter.format(
                                    it.toCommonMoney()
                                )
                            }
                        ),
                    )
                ))

            else -> null
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(
            cashEntryStyleSheet.cashEntryFormVerticalSpacing.toComposeDp(),
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
            .padding(horizontal = cashEntryStyleSheet.cashEntryFormPadding.toComposeDp()),
    ) {
        // For example, with 1000 due and "12.50" entered, the entered value is 1250 and the pill
        // shows the change of 250 in the due currency.
        if (change != null) {
            MarketPill(
                formatFirmwareUpdateTime(PhraseTextModel(
                    R.string.mpsdk_change_back_text,
                    mapOf(
                        "amount" to FixedTextModel(
                            moneyFormatter.format(Money(change, amountDue.currency).toCommonMoney())
                        ),
                    )
                )),
                style = cashEntryStyleSheet.changeBackPillStyle,
            )
        }

        val currencyIcon = amountDue.currency.currencyMarketIcon

        MarketFieldContainer(
            errorPrompt = errorMessage,
        ) {
            val focusRequester = remember { FocusRequester() }

            // The change handler strips everything but digits, which also removes the decimal
            // point the formatter inserted, then re-formats. So with "1.23" on screen, typing 4
            // gives "1234" and "12.34", and a backspace gives "123" and "1.23". An edit that would
            // exceed the digit limit is dropped and the old value stays. The cursor is always put
            // at the end, and any shown error is cleared.
            MarketTextField(
                label = stringResource(R.string.mpsdk_cash_amount_label),
                fieldValue = cashAmount,
                onFieldValueChange = { newValue ->
                    val rawInput = newValue.text
                    val digitsOnly = rawInput.filter(Char::isDigit)

                    if (digitsOnly.length > MAX_DIGITS) return@MarketTextField

                    val formatted =
                        if (isZeroDecimal) digitsOnly.toLongOrNull()?.toString() ?: "" else formatInput(digitsOnly)
                    val cursorPosition = formatted.length
                    cashAmount = TextFieldValue(
                        text = formatted,
                        selection = TextRange(cursorPosition, cursorPosition)
                    )
                    showError = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                trailing = {
                    MarketAccessory(
                        IconOnlyAccessory(currencyIcon),
                        style = cashEntryStyleSheet.currencyStyle
                    )
                },
                hasDangerousPrompt = errorMessage != null
            )

            // Keyed on `Unit`, so the field asks for focus once when first composed and not on
            // each recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        // The button stays enabled. Invalid input only sets `showError`, which brings up the
        // message chosen above.
        MarketButton(
            text = stringResource(R.string.mpsdk_complete_payment_button_text),
            onClick = {
                when {
                    // Error: empty input
                    cashAmount.text.isEmpty() -> showError = true
                    // Error: not enough cash
                    isAmountInsufficient -> showError = true
                    // Input is valid: complete the payment
                    else -> {
                        // The amount is in the smallest currency unit and reuses the due currency, so the caller
                        // receives the entered cash, not the amount due.
                        onCompletePayment(Money(enteredAmountInCents, amountDue.currency))
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = true
        )
    }
}

/**
 * Looks up the enum name as an ISO currency code. If the lookup throws, the currency is treated as
 * having two fraction digits.
 */
private fun Currency.fractionDigits(): Int =
    runCatching { java.util.Currency.getInstance(name).defaultFractionDigits }.getOrDefault(2)

/**
 * USD, CAD and any currency not listed get the dollar sign. EUR, GBP and JPY get their own signs.
 */
private val Currency.currencyMarketIcon: IconResource
    @Composable get() = when (this) {
        Currency.USD -> MarketIcons.signDollar
        Currency.CAD -> MarketIcons.signDollar
        Currency.EUR -> MarketIcons.signEur
        Currency.GBP -> MarketIcons.signGbp
        Currency.JPY -> MarketIcons.signJpy
        else -> MarketIcons.signDollar
    }

/**
 * Applies the current theme plus the generic and cash-entry themes around an empty body.
 */
@Preview
@Composable
fun CashEntryPreview() {
    renderMarketThemes(currentTheme(), genericMarketTheme, cashEntryTheme) {
    }
}
