/*
 * Holds shared composable values that render DeviceDetailsMarketScreen. One renders a
 * DeviceDetailsScreen supplied by the caller. Three build fixed screens from the
 * magstripeReaderFaulty or contactlessAndChipConnectingToSquare readers. Two render nothing at
 * all.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderFaulty
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal object ComposableSingletonsDeviceDetailsMarketScreen {
  /**
   * Passes the caller's screen straight through, so every callback and all reader data come from
   * the caller.
   */
  internal val `lambda1040069222`: @Composable ((MobileSettingsSdkScreen.DeviceDetailsScreen) -> Unit) = {
    it: MobileSettingsSdkScreen.DeviceDetailsScreen ->
    DeviceDetailsMarketScreen(screen = it)
  }

  internal val lambda_1370433810: @Composable (() -> Unit) = {
  }

  /**
   * Each fixed screen passes empty callbacks in four slots and null in the last, so any
   * interaction has no effect.
   */
  internal val `lambda2064202428`: @Composable (() -> Unit) = {
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
		{  },
		magstripeReaderFaulty,
		{  },
		{  },
		{  },
		null
      )
    )
  }

  /**
   * Builds exactly the same screen as the value above, so both render identically.
   */
  internal val `lambda1125756854`: @Composable (() -> Unit) = {
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
		{  },
		magstripeReaderFaulty,
		{  },
		{  },
		{  },
		null
      )
    )
  }

  internal val `lambda_963773082`: @Composable (() -> Unit) = {
  }

  internal val `lambda465391343`: @Composable (() -> Unit) = {
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
		{  },
		contactlessAndChipConnectingToSquare,
		{  },
		{  },
		{  },
		null
      )
    )
  }
}
