/*
 * Moves the USB connector into its opening-device state, emitting no output.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.UsbOpeningDevice

internal object RenderSetBlock {
  fun invoke(builder: RenderBuilder) {
    builder.state = UsbOpeningDevice
  }
}
