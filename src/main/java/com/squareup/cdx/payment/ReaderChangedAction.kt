/*
 * Replaces only the reader in the connected-reader state; the copy keeps every other field, such
 * as the secure touch state, unchanged.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.ConnectedReaderState
import unnamed.RenderBuilder

internal class ReaderChangedAction(
  private val reader: ConnectedReader
) : (RenderBuilder, ConnectedReaderState) -> Unit {
  override fun invoke(builder: RenderBuilder, connectedReaderState: ConnectedReaderState) {
    builder.state = connectedReaderState.copy(reader = reader)
  }
}
