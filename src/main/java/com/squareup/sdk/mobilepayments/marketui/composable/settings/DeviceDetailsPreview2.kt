/*
 * Defines a singleton function object that takes a ReaderInfo and ignores it.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal data object DeviceDetailsPreview2 : (ReaderInfo) -> Unit {
  override fun invoke(readerInfo: ReaderInfo) {
  }
}
