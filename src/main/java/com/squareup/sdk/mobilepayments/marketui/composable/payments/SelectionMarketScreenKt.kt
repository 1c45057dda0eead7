/*
 * Renders a screen where the buyer picks one option from a list. The factory turns a
 * SelectionScreen rendering into the container, which applies the buyer locale and the layered
 * themes. SelectionMarketScreenContent then turns the screen's options into display strings and
 * wires its callbacks into the stateless SelectionMarketScreen. That screen stacks a header with a
 * cancel button and language selector, a vertical group of option buttons, and a footer. A click
 * reports only the option's position, so the button order must match the order of screen.options.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.SelectionStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.selectionMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketHeaderWithStrings
import com.squareup.ui.market.components.TextButtonData
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.text.TextValue

import kotlinx.collections.immutable.toImmutableList

import unnamed.HeaderActionButton as IconNavigationAccessory
import unnamed.MarketIcons
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.MarketThemes.MarketThemeWithDefaults as ThemeLayers
import unnamed.VerticalButtonLayout
import unnamed.formatFirmwareUpdateTime as resolveText
import unnamed.iconPainter
import unnamed.marketStylesheet as styleSheet
import unnamed.toComposeDp

/**
 * Registers the composable for SelectionScreen renderings; the lambda's second argument is
 * ignored.
 */
internal val selectionMarketScreenFactory =
  createComposableFactory(SelectionScreen::class) { it, _ ->
    SelectionMarketScreenContainer(it)
  }

@Composable
internal fun SelectionMarketScreenContainer(screen: SelectionScreen) {
  // Everything composed inside runs under screen.buyerLocale, including the stringResource title
  // lookup in SelectionMarketScreenContent.
  WithLocale(screen.buyerLocale) {
    // Both theme layers are passed in this order on every render of the screen.
    MarketThemeWithDefaults(genericMarketTheme, selectionMarketTheme) {
      SelectionMarketScreenContent(screen)
    }
  }
}

/**
 * map keeps list order, so the index passed back to screen.onSelected is a position in
 * screen.options; tapping the second button calls onSelected(1).
 */
@Composable
internal fun SelectionMarketScreenContent(
  screen: SelectionScreen
) = SelectionMarketScreen(
  title = stringResource(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_select_account),
  options = screen.options.map { selectionOption ->
    resolveText(selectionOption)
  },
  onOptionClick = { screen.onSelected(it) },
  onCancel = screen.cancel.onCancel,
  buyerLanguageSelector = screen.buyerLanguageSelector
)

/**
 * Stateless: all text and callbacks come in as parameters, which lets the previews call it
 * directly with fixed data.
 */
@Composable
fun SelectionMarketScreen(
  title: String,
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector
) {
  // Both style sheets are looked up from the current context on each composition.
  val selectionStyles = styleSheet(LocalContext.current, SelectionStyleSheet::class)
  val genericStyles = styleSheet(LocalContext.current, GenericStyleSheet::class)
  // SpaceBetween pins the header to the top and the footer to the bottom, with the body between
  // them. Because background comes before the inset padding, the surface color also fills the area
  // behind the system bars.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyles.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding(),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // genericStyles is passed explicitly, so SelectionHeader skips its own default lookup.
    SelectionHeader(title, onCancel, buyerLanguageSelector, genericStyles)
    SelectionBody(
      options,
      onOptionClick,
      selectionStyles.optionsStyles
    )
    PaymentScreenFooter()
  }
}

@Composable
fun SelectionHeader(
  title: String,
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector,
  genericStyleSheet: GenericStyleSheet = styleSheet(LocalContext.current, GenericStyleSheet::class)
) {
  MarketHeaderWithStrings(
    title = title,
    modifier = Modifier
      .fillMaxWidth()
      .padding(genericStyleSheet.headerPadding),
    titleLayoutMode = TitleLayoutMode.COMPACT,
    leadingActionButton = IconNavigationAccessory(
      iconPainter(MarketIcons.xIconAlias.drawableId),
      onCancel,
      stringResource(com.squareup.sdk.mobilepayments.builder.R.string.market_header_navigation_close_content_description),
      Modifier.testTag(CANCEL_SELECTION_TEST_TAG)
    ),
    trailingAccessory = buyerLanguageSelectorTrailingAccessory(buyerLanguageSelector),
    style = genericStyleSheet.headerStyle
  )
}

/**
 * Builds one text button per option; an empty list gives an empty group.
 */
@Composable
internal fun SelectionBody(
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  optionsStyles: SelectionStyleSheet.OptionsStyles,
  genericStyleSheet: GenericStyleSheet = styleSheet(LocalContext.current, GenericStyleSheet::class)
) {
  MarketButtonGroup(
    buttons = options.mapIndexed { index, option ->
      TextButtonData(
        text = TextValue { AnnotatedString(option) },
        style = optionsStyles.optionButtonStyle,
        onClick = { onOptionClick(index) },
      )
    }.toImmutableList(),
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
      .fillMaxWidth(),
    layout = VerticalButtonLayout,
  )
}

@Preview
@Composable
fun AccountSelectionPreview() {
  // With no container in a preview, currentTheme() is supplied as the base layer beneath the two
  // screen themes.
  ThemeLayers(currentTheme(), genericMarketTheme, selectionMarketTheme) {
    SelectionMarketScreen(
      title = "Select Account",
      options = listOf("Checking ••••1234", "Savings ••••4567", "Credit ••••7890"),
      onOptionClick = { },
      onCancel = { },
      buyerLanguageSelector = BuyerLanguageSelector { }
    )
  }
}

@Preview
@Composable
fun AccountSelectionWithBuyerLanguageButtonPreview() {
  ThemeLayers(currentTheme(), genericMarketTheme, selectionMarketTheme) {
    SelectionMarketScreen(
      title = "Select Account",
      options = listOf("Checking ••••1234", "Savings ••••4567", "Credit ••••7890"),
      onOptionClick = { },
      onCancel = { },
      buyerLanguageSelector = BuyerLanguageSelector { }
    )
  }
}

/**
 * Shared by SelectionHeader and UI tests to locate the cancel button.
 */
private const val CANCEL_SELECTION_TEST_TAG = "cancel_selection_test_tag"
