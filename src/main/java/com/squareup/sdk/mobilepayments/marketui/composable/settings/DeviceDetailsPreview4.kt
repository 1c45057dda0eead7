/*
 * Defines a singleton ReaderInfo function object whose call has no effect.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal data object DeviceDetailsPreview4 : (ReaderInfo) -> Unit {
  override fun invoke(readerInfo: ReaderInfo) {
  }
}
