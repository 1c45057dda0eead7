/*
 * Renders an IDE preview of the devices settings screen with isTapToPayEligible set to true. It
 * uses three sample rows: the magstripe row, the contactless-and-chip row and the Tap to Pay row.
 * Its back, pair and select callbacks do nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.marketui.composable.tapToPayReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

/**
 * with() makes the DevicesScreen built here the receiver, so this inside the block is that screen.
 * The function returns whatever the block returns.
 */
@Preview
@Composable
private fun SettingsDevicesTapToPayPreview() = with(
    MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
        onBack = DevicesTapToPayBackLambda,
        deviceRows = listOf(
            magstripeReaderReady,
            contactlessAndChipReady(false),
            tapToPayReady
        ),
        onPairDeviceRowClicked = DevicesTapToPayPairLambda,
        onSelectDeviceRowClicked = DevicesTapToPaySelectLambda,
        isTapToPayEligible = true
    )
) {
    // Renders through SettingsMarketScreen directly rather than through DevicesChildLambda's
    // container.
    SettingsMarketScreen(
        screen = this
    )
}
