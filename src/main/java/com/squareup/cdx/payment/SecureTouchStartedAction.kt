/*
 * When secure touch starts, publishes SecureTouchPinStarted with the reader type and no PIN
 * request data, leaving the state unchanged; request data comes with the show-pin-pad and
 * standalone-ready output.
 */
package com.squareup.cdx.payment

import unnamed.ConnectedReaderState
import unnamed.EmvCardreaderPaymentOutput
import unnamed.RenderBuilder
import unnamed.SecureTouchPinStarted

internal object SecureTouchStartedAction : (RenderBuilder, ConnectedReaderState) -> Unit {
  override fun invoke(builder: RenderBuilder, connectedReaderState: ConnectedReaderState) {
    builder.setOutput(
        EmvCardreaderPaymentOutput(
            event = SecureTouchPinStarted(
                cardreaderType = connectedReaderState.reader.readerType,
                secureTouchPinRequestData = null
            )
        )
    )
  }

}
