/*
 * Wraps DeviceDetailsMarketScreenContainer in a singleton composable function object, so the
 * container can be passed wherever that composable function type is expected.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

// Renders the device details container for the given screen.
internal data object DeviceDetailsContainerLambda : @Composable (MobileSettingsSdkScreen.DeviceDetailsScreen) -> Unit {
  /**
   * Needed on the override so its body may call a composable.
   */
  @Composable
  override fun invoke(screen: MobileSettingsSdkScreen.DeviceDetailsScreen) {
    DeviceDetailsMarketScreenContainer(screen)
  }
}
