/*
 * Exposes two composable lambdas. One forwards a given ConsentDetailsScreen to
 * ConsentDetailsMarketScreenContainer, and the other renders ConsentDetailsMarketScreen directly
 * with a screen whose onCancel does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal object ConsentDetailsMarketScreenComposableSingletons {
  val consentDetailsContainer: @Composable (MobileSettingsSdkScreen.ConsentDetailsScreen) -> Unit = { consentDetailsScreen ->
      ConsentDetailsMarketScreenContainer(consentDetailsScreen)
    }

  val consentDetailsPreview: @Composable () -> Unit = {
      ConsentDetailsMarketScreen(
        screen = MobileSettingsSdkScreen.ConsentDetailsScreen(
          onCancel = {},
        )
      )
    }
}
