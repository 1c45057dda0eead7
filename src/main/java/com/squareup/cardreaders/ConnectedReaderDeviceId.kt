/*
 * Reads the ConnectedSmartCardreader serial number as a ConnectedReader's device id.
 */
package com.squareup.cardreaders

import unnamed.ConnectedSmartCardreader

private typealias DeviceId = String

internal val ConnectedReader.deviceId: DeviceId
  get() = (this as ConnectedSmartCardreader).serialNumber
