/*
 * Runs against the connected-reader state for a secure-touch feature event; while secure touch is
 * active it reads the event from the output, and it sets neither state nor output.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.RenderBuilder
import unnamed.SecureTouchActive

internal class SecureTouchFeatureEventAction(
  private val readerOutput: SecureTouchFeatureOutput,
) : (RenderBuilder, ConnectedReaderState) -> Unit {
  override fun invoke(builder: RenderBuilder, connectedReaderState: ConnectedReaderState) {
    if (connectedReaderState.secureTouchState is SecureTouchActive) {
      (readerOutput as ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent).secureTouchFeatureEvent
    }
  }

}
