/*
 * Function from a nullable dialog state to a nullable one, holding a Market context and a
 * full-height overlay screen; every non-null input goes to Unreachable.noWhenBranchMatched() and,
 * if that returns, the result is null.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import unnamed.FullHeightOverlayScreen
import unnamed.MarketDialogState
import unnamed.Unreachable

internal class PartialModalDialogFactory11(
  private val marketContext: Context,
  private val screen: FullHeightOverlayScreen,
) : Function1<MarketDialogState?, MarketDialogState?> {
  /**
   * A null state is rejected with NullPointerException before NoWhenBranchMatchedException is thrown.
   */
  override fun invoke(marketDialogState: MarketDialogState?): MarketDialogState? {
    if (marketDialogState == null) {
      throw NullPointerException()
    }
    Unreachable.noWhenBranchMatched()
    return null
  }
}
