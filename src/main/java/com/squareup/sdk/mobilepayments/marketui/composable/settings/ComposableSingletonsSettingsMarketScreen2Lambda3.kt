/*
 * Holds a shared callback that takes a ReaderInfo, ignores it and does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal object ComposableSingletonsSettingsMarketScreen2Lambda3 : Function1<ReaderInfo, Unit> {
  override fun invoke(p1: ReaderInfo) {
  }
}
