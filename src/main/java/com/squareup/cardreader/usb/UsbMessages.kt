package com.squareup.cardreader.usb

import unnamed.HidRequest

/** The HID connection's events other than reports and disconnection. Written from `ConnectProducer`. */
internal object UsbMessages {
  /** Sent once the reader's interrupt IN endpoint is found, before reports are read or written. */
  val endpointReady: HidRequest = EndpointReady

  data object EndpointReady : HidRequest
}
