/*
 * Has the same shape as DeviceDetailsMarketScreenLambda2_2: it takes a ReaderInfo, discards it and
 * does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal object DeviceDetailsMarketScreenLambda2_3 : Function1<ReaderInfo, Unit> {
  override fun invoke(readerInfo: ReaderInfo) {}
}
