/*
 * When the reader asks to show the secure-touch PIN pad, publishes SecureTouchPinStarted with the
 * request data and moves from the connected-reader state to ShowingSecureTouchPinPad for the same
 * reader. Output and state are set on the same builder in one action.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.EmvCardreaderPaymentOutput
import unnamed.RenderBuilder
import unnamed.SecureTouchPinStarted
import unnamed.ShowingSecureTouchPinPad

internal class ShowSecureTouchPinPadAction(
  private val readerOutput: SecureTouchFeatureOutput,
) : (RenderBuilder, ConnectedReaderState) -> Unit {
  override fun invoke(builder: RenderBuilder, connectedReaderState: ConnectedReaderState) {
    val readerType = connectedReaderState.reader.readerType

    builder.setOutput(
        EmvCardreaderPaymentOutput(
            event = SecureTouchPinStarted(
                cardreaderType = readerType,
                secureTouchPinRequestData = (readerOutput as
                    ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad).secureTouchPinRequestData
            )
        )
    )

    // The new state holds just the reader and the request data; the reader-change and finish
    // actions read these back later.
    builder.state = ShowingSecureTouchPinPad(
        reader = connectedReaderState.reader,
        secureTouchPinRequestData = (readerOutput as
            ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad).secureTouchPinRequestData,
    )
  }
}
