/*
 * Provides a composable lambda with an AboutScreen receiver that renders that screen by passing it
 * to SettingsMarketScreenContainer.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal inline val AboutChildLambda: @Composable MobileSettingsSdkScreen.SettingsScreen.AboutScreen.() -> Unit
  get() = {
    SettingsMarketScreenContainer(
      screen = this
    )
  }
