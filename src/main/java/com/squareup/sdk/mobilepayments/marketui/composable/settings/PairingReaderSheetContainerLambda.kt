/*
 * Provides a composable lambda with a PairingReaderSheet receiver that renders it through
 * PairReaderMarketSheetContainer.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet

internal inline val PairChildLambda: @Composable MobileSettingsSdkSheet.PairingReaderSheet.() -> Unit
  get() = {
    PairReaderMarketSheetContainer(
      screen = this
    )
  }
