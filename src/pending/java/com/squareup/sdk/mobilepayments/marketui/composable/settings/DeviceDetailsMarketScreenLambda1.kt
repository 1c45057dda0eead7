/*
 * Renders DeviceDetailsMarketScreen with a ReaderInfo built by contactlessAndChipReaderUnavailable
 * using the MERCHANT_INELIGIBLE reason. It passes empty lambdas and a trailing null for the other
 * screen arguments.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

internal object DeviceDetailsMarketScreenLambda1 {
  @Composable
  fun invoke() {
    val readerInfo = contactlessAndChipReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
    )

    // The arguments are positional, so which slot gets readerInfo, each empty lambda and the null
    // depends on the parameter order of DeviceDetailsScreen.
    DeviceDetailsMarketScreen(
      screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
        {},
        readerInfo,
        {},
        {},
        {},
        null,
      )
    )
  }
}
