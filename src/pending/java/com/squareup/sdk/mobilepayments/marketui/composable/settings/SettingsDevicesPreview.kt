/*
 * Renders an IDE preview of the devices settings screen with isTapToPayEligible set to false. It
 * lists only the magstripe and contactless-and-chip sample rows. Its back, pair and select
 * callbacks do nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

/**
 * with() makes the DevicesScreen built here the receiver that the block passes to
 * SettingsMarketScreen.
 */
@Preview
@Composable
private fun SettingsDevicesPreview() = with(
    MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
        onBack = DevicesPreviewBackLambda,
        deviceRows = listOf(
            magstripeReaderReady,
            contactlessAndChipReady(false)
        ),
        onPairDeviceRowClicked = DevicesPreviewPairLambda,
        onSelectDeviceRowClicked = DevicesPreviewSelectLambda,
        isTapToPayEligible = false
    )
) {
    SettingsMarketScreen(
        screen = this
    )
}
