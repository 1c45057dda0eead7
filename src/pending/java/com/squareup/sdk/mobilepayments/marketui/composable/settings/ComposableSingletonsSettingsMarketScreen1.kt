/*
 * Holds a shared composable that renders SettingsMarketScreen for a DevicesScreen. The screen
 * lists two sample readers, sets isLoggedIn to true and uses callbacks that do nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderFaulty
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal object ComposableSingletonsSettingsMarketScreen1 {
  internal val devicesScreen: @Composable (() -> Unit) = {
    val readers = listOf(
      magstripeReaderFaulty,
      contactlessAndChipConnectingToSquare
    )
    SettingsMarketScreen(
      screen = MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
        onCancel = {  },
        devices = readers,
        onAboutSelected = {  },
        onDeviceClick = {  },
        isLoggedIn = true
      )
    )
  }
}
