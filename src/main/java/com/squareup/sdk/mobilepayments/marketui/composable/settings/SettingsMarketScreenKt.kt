/*
 * Renders the mobile payments settings screens and maps workflow renderings to composables through
 * factories. The Devices and About renderings share one container, which applies the generic and
 * settings Market themes and then draws a header with a close button above a body. The body holds
 * a two-segment control that switches between device and about content. The system back button and
 * the header's close button both call the screen's onCancel. The preview composables draw the
 * content with empty data under the current theme.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.res.stringResource
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet.HeaderStyles
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet.SegmentStyles
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet
import com.squareup.ui.market.components.MarketHeaderWithStrings
import com.squareup.ui.market.components.segmentedControl
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.theme.currentTheme
import unnamed.MarketThemes.MarketThemeWithDefaults as PreviewMarketThemes
import unnamed.HeaderActionButton
import unnamed.MarketIcons
import unnamed.MarketThemes
import unnamed.iconPainter
import unnamed.marketStylesheet
import unnamed.toComposeDp
import unnamed.toPaddingValues

/**
 * Devices and About renderings both go to SettingsMarketScreenContainer, and the `when` in
 * SettingsBody picks which content to draw.
 */
val DevicesMarketScreenFactoryScreen =
    createComposableFactory(MobileSettingsSdkScreen.SettingsScreen.DevicesScreen::class) { rendering, _ ->
        SettingsMarketScreenContainer(rendering)
    }

val AboutMarketScreenFactoryScreen =
    createComposableFactory(MobileSettingsSdkScreen.SettingsScreen.AboutScreen::class) { rendering, _ ->
        SettingsMarketScreenContainer(rendering)
    }

val PairReaderMarketSheetFactory =
    createComposableFactory(MobileSettingsSdkSheet.PairingReaderSheet::class) { rendering, _ ->
        PairReaderMarketSheetContainer(rendering)
    }

@Composable
fun AboutPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        AboutMarketScreen(emptyList())
    }
}

@Composable
fun DevicesScreenConnectingPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        DevicesMarketScreen(emptyList(), true, {}, {})
    }
}

@Composable
fun DevicesScreenFailedToConnectPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        DevicesMarketScreen(emptyList(), true, {}, {})
    }
}

@Composable
fun DevicesScreenLoggedOutPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        // Only this preview passes false for the logged-in flag. The other device previews pass
        // true with an empty device list.
        DevicesMarketScreen(emptyList(), false, {}, {})
    }
}

@Composable
fun DevicesScreenPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        DevicesMarketScreen(emptyList(), true, {}, {})
    }
}

@Composable
fun NoDevicesPreview() {
    PreviewMarketThemes(genericMarketTheme, settingScreenMarketTheme, currentTheme()) {
        DevicesMarketScreen(emptyList(), true, {}, {})
    }
}

@Composable
fun SettingsMarketScreenContainer(screen: SettingsScreen) {
    // Wraps the screen in the generic and settings Market themes. The style sheet lookups in
    // SettingsMarketScreen, SettingsBody and SettingsHeader read from these themes.
    MarketThemes.MarketThemeWithDefaults(genericMarketTheme, settingScreenMarketTheme) {
        SettingsMarketScreen(screen)
    }
}

@Composable
fun SettingsMarketScreen(screen: SettingsScreen) {
    val sheet = marketStylesheet(LocalContext.current, GenericStyleSheet::class)
    BackHandler(true) { screen.onCancel() }
    // Fills the screen with the generic background and pads for the safe drawing insets. Centering
    // horizontally keeps the width-capped body in the middle on wide displays.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(sheet.backgroundSurfaceColor)
            .withSafeDrawingInsetsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SettingsHeader(screen.onCancel)
        SettingsBody(screen)
    }
}

/**
 * Both style parameters default to lookups from the current context's Market themes. A caller can
 * pass its own styles to override them.
 */
@Composable
fun SettingsBody(
    screen: SettingsScreen,
    segmentStyles: SegmentStyles =
        marketStylesheet(LocalContext.current, SettingScreenStyleSheet::class).segmentStyles,
    genericStyleSheet: GenericStyleSheet = marketStylesheet(LocalContext.current, GenericStyleSheet::class)
) {
    // Caps the body at the style sheet's maxLayoutWidth after converting it to Dp. On narrower
    // screens the body takes only the width it needs.
    Column(
        modifier = Modifier.widthIn(max = toComposeDp(genericStyleSheet.maxLayoutWidth)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val deviceSegmentLabel = stringResource(R.string.mpsdk_settings_tab_devices)
        val aboutSegmentLabel = stringResource(R.string.mpsdk_settings_tab_about)

        // The selected index is 0 for DevicesScreen and 1 for any other SettingsScreen, which
        // shows About as selected.
        segmentedControl(
            if (screen is SettingsScreen.DevicesScreen) 0 else 1,
            Modifier.fillMaxWidth().padding(toPaddingValues(segmentStyles.padding)),
        ) {
            // Each segment acts only when it switches away from the current screen. For example,
            // tapping Devices while on DevicesScreen makes the safe cast return null, so nothing
            // is invoked. Tapping About while on DevicesScreen calls onAboutSelected.
            segment(deviceSegmentLabel) { (screen as? SettingsScreen.AboutScreen)?.onDevicesSelected?.invoke() }
            segment(aboutSegmentLabel) { (screen as? SettingsScreen.DevicesScreen)?.onAboutSelected?.invoke() }
        }

        // For any SettingsScreen that is neither Devices nor About, nothing is drawn below the
        // segmented control.
        when (screen) {
            is SettingsScreen.DevicesScreen -> DevicesMarketScreen(
                screen.devices,
                screen.isLoggedIn,
                screen.onDeviceClick,
                screen.onPairReader
            )

            is SettingsScreen.AboutScreen -> AboutMarketScreen(
                screen.aboutInfoRows
            )
            else -> {
            }
        }
    }
}

@Composable
fun SettingsHeader(
    onCancel: () -> Unit,
    headerStyles: HeaderStyles =
        marketStylesheet(LocalContext.current, SettingScreenStyleSheet::class).headerStyles,
) {
    // The compact title layout keeps the header on one line. The leading X icon calls onCancel and
    // carries a localized close description for accessibility services.
    MarketHeaderWithStrings(
        title = stringResource(R.string.mpsdk_settings_screen_title),
        modifier = Modifier.fillMaxWidth().padding(toPaddingValues(headerStyles.padding)),
        titleLayoutMode = TitleLayoutMode.COMPACT,
        leadingActionButton = HeaderActionButton(
            iconPainter(MarketIcons.xIcon.drawableId),
            onCancel,
            stringResource(R.string.market_header_navigation_close_content_description)
        )
    )
}
