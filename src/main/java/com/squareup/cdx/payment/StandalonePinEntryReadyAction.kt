/*
 * When standalone PIN entry is ready, publishes SecureTouchPinStarted with the request data and
 * marks secure touch active in the connected-reader state, rather than switching to
 * ShowingSecureTouchPinPad as the pin pad path does.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.EmvCardreaderPaymentOutput
import unnamed.RenderBuilder
import unnamed.SecureTouchActive
import unnamed.SecureTouchPinStarted

internal class StandalonePinEntryReadyAction(
  private val readerOutput: SecureTouchFeatureOutput,
) : (RenderBuilder, ConnectedReaderState) -> Unit {
  override fun invoke(builder: RenderBuilder, connectedReaderState: ConnectedReaderState) {
    builder.setOutput(
        EmvCardreaderPaymentOutput(
            event = SecureTouchPinStarted(
                cardreaderType = connectedReaderState.reader.readerType,
                secureTouchPinRequestData = (readerOutput as
                    ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady
                    ).secureTouchPinRequestData
            )
        )
    )

    // The copy keeps the reader and every other field while setting SecureTouchActive with 0; this
    // active state is what lets SecureTouchFeatureEventAction read later events.
    builder.state = connectedReaderState.copy(secureTouchState = SecureTouchActive(0))
  }
}
