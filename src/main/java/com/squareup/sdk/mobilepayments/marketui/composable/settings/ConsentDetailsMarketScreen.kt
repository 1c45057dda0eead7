/*
 * Shows the consent details settings screen for a MobileSettingsSdkScreen.ConsentDetailsScreen
 * rendering. The factory maps that rendering to the container, which wraps the screen content in
 * MarketThemeWithDefaults with the generic and setting-screen themes. The content reads its colors
 * and text style from those themes' stylesheets. It draws a header with the consent title and a
 * body text label, and routes system back to the rendering's onCancel callback.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.ui.market.components.MarketHeaderContainer as headerContainer
import com.squareup.ui.market.components.MarketText as label
import com.squareup.ui.market.core.theme.currentTheme
import unnamed.HeaderData as SheetHeader
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.marketStylesheet

/**
 * The second lambda parameter is ignored, so the rendering alone decides what is drawn.
 */
val ConsentDetailsMarketScreenFactory = createComposableFactory(MobileSettingsSdkScreen.ConsentDetailsScreen::class) { screen, _ ->
  ConsentDetailsMarketScreenContainer(screen)
}

@Composable
public fun ConsentDetailsMarketScreen(
  screen: MobileSettingsSdkScreen.ConsentDetailsScreen,
) {
  // Both stylesheets are looked up through the themes supplied by the enclosing
  // MarketThemeWithDefaults; the container and the preview each provide genericMarketTheme and
  // settingScreenMarketTheme.
  val sheet = marketStylesheet(LocalContext.current, GenericStyleSheet::class)
  val consentDetailsSheetStyles =
    marketStylesheet(LocalContext.current, SettingScreenStyleSheet::class).consentDetailsSheetStyles

  // Enabled unconditionally, so system back always calls onCancel while this screen is composed,
  // the same callback given to the header.
  BackHandler(true) {
    screen.onCancel()
  }

  // The background comes before the insets padding, so the surface color also fills the area
  // behind the system bars.
  Column(
    modifier = Modifier
      .background(
        color = sheet.backgroundSurfaceColor
      )
      .withSafeDrawingInsetsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The title and screen.onCancel are passed together as the header data.
    headerContainer(
      titleText = SheetHeader(
        stringResource(R.string.mpsdk_settings_consent_screen_title),
        screen.onCancel
      ),
    ) {
      Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
      ) {
        label(
          text = stringResource(R.string.mpsdk_settings_consent_screen_body),
          style = consentDetailsSheetStyles.consentBodyStyle
        )
      }
    }
  }
}

@Composable
public fun ConsentDetailsMarketScreenContainer(
  screen: MobileSettingsSdkScreen.ConsentDetailsScreen
) {
  MarketThemeWithDefaults(
    themes = arrayOf(
      genericMarketTheme,
      settingScreenMarketTheme,
    )
  ) {
    ConsentDetailsMarketScreen(screen)
  }
}

@Preview(showBackground = true)
@Composable
public fun ConsentDetailsPreview() {
  // The preview builds a rendering with a no-op onCancel, so back and the header callback do
  // nothing here.
  MarketThemeWithDefaults(
    themes = arrayOf(
      settingScreenMarketTheme,
      genericMarketTheme,
      currentTheme()
    )
  ) {
    ConsentDetailsMarketScreen(
      MobileSettingsSdkScreen.ConsentDetailsScreen(
        onCancel = {},
      )
    )
  }
}
