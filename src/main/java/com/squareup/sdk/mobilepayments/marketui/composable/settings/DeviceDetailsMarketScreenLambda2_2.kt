/*
 * A singleton function that accepts a ReaderInfo, ignores it and returns Unit without side
 * effects.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal object DeviceDetailsMarketScreenLambda2_2 : Function1<ReaderInfo, Unit> {
  override fun invoke(readerInfo: ReaderInfo) {}
}
