package com.squareup.cardreaders

import unnamed.ConnectedSmartCardreader

private typealias DeviceId = String

/**
 * Throws ClassCastException for any reader that is not a ConnectedSmartCardreader.
 */
private val ConnectedReader.deviceId: DeviceId
  get() = (this as ConnectedSmartCardreader).serialNumber
