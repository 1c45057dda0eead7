/*
 * Holds fixed composable lambdas for the settings UI. Some take a devices screen, an about screen,
 * a pairing sheet or no argument, and emit nothing. The rest call SettingsMarketScreen with a
 * hard-coded screen or sheet whose callbacks all do nothing. The lambdas share no state and can be
 * invoked in any order.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet

object `ComposableSingletons$SettingsMarketScreenKt` {

    /**
     * Ignores the devices screen it receives and emits no UI.
     */
    internal val `lambda$1071868019`: @Composable (MobileSettingsSdkScreen.SettingsScreen.DevicesScreen) -> Unit = {}

    /**
     * Ignores the about screen it receives and emits no UI.
     */
    internal val `lambda$179790291`: @Composable (MobileSettingsSdkScreen.SettingsScreen.AboutScreen) -> Unit = {}

    /**
     * Ignores the pairing sheet it receives and emits no UI.
     */
    internal val `lambda$1032215173`: @Composable (MobileSettingsSdkSheet.PairingReaderSheet) -> Unit = {}

    /**
     * Takes no arguments and emits no UI.
     */
    internal val `lambda$1496499235`: @Composable () -> Unit = {}

    // Devices screen showing one reader that is unavailable because of an internal error
    internal val `lambda$722508937`: @Composable () -> Unit = {
        SettingsMarketScreen(
            MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                onCloseSettings = {},
                readers = listOf(
                    contactlessAndChipReaderUnavailable(
                        readerUnavailableReason = ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
                    )
                ),
                onForgetReader = {},
                onPairNewReaderClicked = {},
                isBluetoothConnectPermissionGranted = true
            )
        )
    }

    /**
     * Devices screen with an empty reader list and Bluetooth connect permission granted. It builds
     * the same state as the later lambda marked as having no paired reader.
     */
    internal val `lambda$-1416297141`: @Composable () -> Unit = {
        SettingsMarketScreen(
            MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                onCloseSettings = {},
                readers = emptyList(),
                onForgetReader = {},
                onPairNewReaderClicked = {},
                isBluetoothConnectPermissionGranted = true
            )
        )
    }

    /**
     * About screen whose only callback, the close action, is empty.
     */
    internal val `lambda$-1745575665`: @Composable () -> Unit = {
        SettingsMarketScreen(
            MobileSettingsSdkScreen.SettingsScreen.AboutScreen(
                onCloseClicked = {}
            )
        )
    }

    // Devices screen without any paired reader
    internal val `lambda$656116880`: @Composable () -> Unit = {
        SettingsMarketScreen(
            MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                onCloseSettings = {},
                readers = emptyList(),
                onForgetReader = {},
                onPairNewReaderClicked = {},
                isBluetoothConnectPermissionGranted = true
            )
        )
    }

    /**
     * Passes a pairing-reader sheet to SettingsMarketScreen. The dismiss callback is empty, so
     * dismissing the sheet runs no code outside the composable.
     */
    internal val `lambda$-539904321`: @Composable () -> Unit = {
        SettingsMarketScreen(
            MobileSettingsSdkSheet.PairingReaderSheet(
                onSheetDismissed = {}
            )
        )
    }
}
