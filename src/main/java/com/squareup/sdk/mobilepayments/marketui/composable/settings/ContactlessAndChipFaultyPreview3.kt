/*
 * Defines a singleton function object that accepts a ReaderInfo and does nothing with it.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal data object ContactlessAndChipFaultyPreview3 : (ReaderInfo) -> Unit {
  override fun invoke(readerInfo: ReaderInfo) {
  }
}
