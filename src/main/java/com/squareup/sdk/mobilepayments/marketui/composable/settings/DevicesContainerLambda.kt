/*
 * Provides a composable lambda with a DevicesScreen receiver that renders that screen by passing
 * it to SettingsMarketScreenContainer.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal inline val DevicesChildLambda: @Composable MobileSettingsSdkScreen.SettingsScreen.DevicesScreen.() -> Unit
  get() = {
    SettingsMarketScreenContainer(
      screen = this
    )
  }
