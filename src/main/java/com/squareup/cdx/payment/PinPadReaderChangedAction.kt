/*
 * Rebuilds the secure-touch PIN pad state around a newly reported reader, keeping the PIN request
 * data from the current state.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.RenderBuilder
import unnamed.ShowingSecureTouchPinPad

internal class PinPadReaderChangedAction(
  private val reader: ConnectedReader
) : (RenderBuilder, ShowingSecureTouchPinPad) -> Unit {
  override fun invoke(builder: RenderBuilder, pinPadState: ShowingSecureTouchPinPad) {
    builder.state = ShowingSecureTouchPinPad(reader, pinPadState.secureTouchPinRequestData)
  }
}
