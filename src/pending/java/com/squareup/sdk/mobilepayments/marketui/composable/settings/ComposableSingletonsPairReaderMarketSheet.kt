/*
 * Holds three shared composables that render PairReaderMarketSheet with pairReaderState 0, 1 and
 * 2, each with a primary click handler that does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPairReaderMarketSheet {
  internal val `lambda1001605969`: @Composable (() -> Unit) = {
    PairReaderMarketSheet(pairReaderState = 0, pairingErrorMessage = "", onClickPrimary = {  })
  }

  internal val `lambda1358907558`: @Composable (() -> Unit) = {
    PairReaderMarketSheet(
      pairReaderState = 1,
      pairingErrorMessage = "",
      onClickPrimary = {  }
    )
  }

  /**
   * Only this value passes a non-empty pairingErrorMessage. States 0 and 1 get an empty string.
   */
  internal val `lambda865578806`: @Composable (() -> Unit) = {
    PairReaderMarketSheet(
      pairReaderState = 2,
      pairingErrorMessage = "This reader has failed to pair.",
      onClickPrimary = {  }
    )
  }
}
