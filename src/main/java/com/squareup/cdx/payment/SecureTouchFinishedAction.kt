/*
 * Leaves the secure-touch PIN pad by building a new connected-reader state for the same reader,
 * dropping the PIN request data.
 */
package com.squareup.cdx.payment

import unnamed.ConnectedReaderState
import unnamed.RenderBuilder
import unnamed.ShowingSecureTouchPinPad

internal object SecureTouchFinishedAction : (RenderBuilder, ShowingSecureTouchPinPad) -> Unit {
  override fun invoke(builder: RenderBuilder, pinPadState: ShowingSecureTouchPinPad) {
    builder.state = ConnectedReaderState(pinPadState.reader)
  }
}
