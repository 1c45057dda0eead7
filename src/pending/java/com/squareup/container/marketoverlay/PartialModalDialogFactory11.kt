package com.squareup.container.marketoverlay

import android.content.Context
import unnamed.Failures
import unnamed.MarketDialogState
import unnamed.PartialModalOverlayScreen

internal class PartialModalDialogFactory11(
  private val marketContext: Context,
  private val screen: PartialModalOverlayScreen,
) : Function1<MarketDialogState?, MarketDialogState?> {
  /**
   * A null state is rejected with NullPointerException before Failures.fail() is reached.
   */
  override fun invoke(marketDialogState: MarketDialogState?): MarketDialogState? {
    if (marketDialogState == null) {
      throw NullPointerException()
    }
    Failures.fail()
    return null
  }
}
