/*
 * Builds the buyer language picker in Compose. The factory sends each BuyerLanguageSelectorScreen
 * rendering to a container, which wraps the content in WithLocale for the screen's buyerLocale and
 * in the buyer language selector Market theme. The content resolves its stylesheet from the
 * context, registers a back handler and lays out a header container with one row per language. A
 * tapped row sends that language's locale to the screen's onLocaleSelected callback, and a back
 * press goes to the optional cancel callback. Two previews render the same content in light and
 * dark color modes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth as weight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.market.workflow.PosBackHandlerKt
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPaddingForOverlays
import com.squareup.sdk.mobilepayments.marketui.style.payments.BuyerLanguageSelectorStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.buyerLanguageSelectorMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.lazyHeaderContainer
import com.squareup.ui.market.components.MarketRow as rowWithStrings
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode

import unnamed.ExplicitEnvironmentSetting as ColorModeConfig
import unnamed.ThemeEnvironment as ContentHolder
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.MarketThemes.ProvideMarketTheme as renderVarargContent
import unnamed.ParentHeaderState
import unnamed.resolve
import unnamed.toComposeDp

/**
 * The factory ignores the lambda's second argument, so what is drawn depends only on the screen
 * value.
 */
internal val buyerLanguageSelectorScreenFactory =
  createComposableFactory(MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen::class,
      content = { screen, _ -> BuyerLanguageSelectorScreenContainer(screen) })

@Composable
internal fun BuyerLanguageSelectorScreenContainer(
  screen: MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
): Unit = WithLocale(screen.buyerLocale) {
  // The theme sits inside WithLocale, so the content composes under both the locale and the theme.
  MarketThemeWithDefaults(buyerLanguageSelectorMarketTheme) {
    BuyerLanguageSelectorScreenContent(screen)
  }
}

/**
 * Renders a buyer-facing picker of languages to choose from for the buyer screen display.
 */
@Composable
internal fun BuyerLanguageSelectorScreenContent(
  screen: MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
): Unit {
  val stylesheet = LocalContext.current.resolve<BuyerLanguageSelectorStylesheet>()
  // Because of the safe calls, a back press does nothing when cancel or its onCancel is null.
  PosBackHandlerKt.PosBackHandler({ screen.cancel?.onCancel?.invoke() }, currentComposer, 0)
  // The stylesheet's bottom padding is applied after the safe-drawing inset padding.
  lazyHeaderContainer(
      headerState = ParentHeaderState(stringResource(R.string.mpsdk_choose_language)),
      modifier = Modifier.withSafeDrawingInsetsPaddingForOverlays()
          .padding(bottom = stylesheet.marketHeaderContainerPadding.toComposeDp()),
      style = stylesheet.marketHeaderContainerStyle,
  ) {
    // Rows follow the order of screen.languages, and an empty list shows only the header. A click
    // passes the locale, not the display text.
    items(screen.languages) { language ->
      rowWithStrings(
          primaryText = language.displayLanguage,
          modifier = Modifier.weight(fraction = 1f),
          onClick = {
            screen.onLocaleSelected(language.locale)
          },
      )
    }
  }
}

@Preview
@Composable
public fun BuyerLanguageSelectorScreenLightPreview() {
  // The light preview passes an explicit LIGHT color mode, the current theme and the buyer theme.
  renderVarargContent(
      ContentHolder(ColorModeConfig(ColorMode.LIGHT)),
      currentTheme(),
      buyerLanguageSelectorMarketTheme,
      content = {
        BuyerLanguageSelectorScreenContent(previewLanguagesScreen())
      })
}

@Preview
@Composable
public fun BuyerLanguageSelectorScreenDarkPreview() {
  // The dark preview matches the light one except for ColorMode.DARK.
  renderVarargContent(
      ContentHolder(ColorModeConfig(ColorMode.DARK)),
      currentTheme(),
      buyerLanguageSelectorMarketTheme
  ) {
    BuyerLanguageSelectorScreenContent(previewLanguagesScreen())
  }
}
