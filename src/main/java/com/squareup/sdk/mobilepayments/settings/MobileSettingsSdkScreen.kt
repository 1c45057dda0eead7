package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.Screen as Rendering

/**
 * Rendering Models for Mobile Settings screen
 */
sealed class MobileSettingsSdkScreen : Rendering {
    /**
     * Every screen must supply its own cancel handler.
     */
    abstract val onCancel: () -> Unit

    sealed class SettingsScreen : MobileSettingsSdkScreen() {
        /**
         * The device-click and pairing handlers default to no-ops, so omitting them leaves those
         * taps doing nothing.
         */
        data class DevicesScreen(
            override val onCancel: () -> Unit,
            val devices: List<ReaderInfo>, // List of the devices to show
            val onAboutSelected: () -> Unit, // Handler for selecting the About screen
            val onDeviceClick: (ReaderInfo) -> Unit = {}, // Handler for device click
            val onPairReader: () -> Unit = {}, // Handler to trigger pairing flow
            val isLoggedIn: Boolean
        ) : SettingsScreen()

        /**
        * Rendering Model for About screen
        */
        data class AboutScreen(
            override val onCancel: () -> Unit,
            val onDevicesSelected: () -> Unit,
            val aboutInfoRows: List<AboutScreenRow>
        ) : SettingsScreen() {

            // A plain interface rather than a sealed one, so a renderer cannot match rows
            // exhaustively and needs a branch for other row types.
            interface AboutScreenRow

            data class SideTextRow(
                val primaryText: TextValue,
                val secondaryText: TextValue? = null,
                val sideText: TextValue
            ) : AboutScreenRow

            // The row holds no state of its own: onCheckedChange reports the requested value, and
            // the toggle shows it only after a new rendering arrives with checked updated.
            data class ConsentToggleRow(
                val primaryText: TextValue,
                val checked: Boolean,
                val onCheckedChange: (Boolean) -> Unit,
                val onConsentDetailsClicked: () -> Unit
            ) : AboutScreenRow
        }
    }

    /**
     * Rendering Model for Consent Details screen
     */
    data class ConsentDetailsScreen(
        override val onCancel: () -> Unit,
    ) : MobileSettingsSdkScreen()

    /**
     * Rendering Models for Device Details screens
     */
    data class DeviceDetailsScreen(
        override val onCancel: () -> Unit,
        val device: ReaderInfo,
        val onRetryConnection: (ReaderInfo) -> Unit,
        val onFindDevice: (ReaderInfo) -> Unit,
        val onForgetDevice: (ReaderInfo) -> Unit,
        val expectedFirmwareUpdateTime: TextData? = null
    ) : MobileSettingsSdkScreen()
}
