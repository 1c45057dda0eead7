/*
 * Holds one printer's firmware version details and flattens them into a string-keyed map through
 * toMap.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

class FirmwareVersionInfo internal constructor(
  val model: String,
  val connectedInterface: Int?,
  val currentVersion: String,
  val updateVersion: String,
  val productSerialNumber: String
) {
  internal fun toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    map["model"] = model
    // A null interface leaves the key out entirely, because the map only takes non-null values.
    connectedInterface?.let { map["connectedInterface"] = it }
    map["currentVersion"] = currentVersion
    map["updateVersion"] = updateVersion
    map["productSerialNumber"] = productSerialNumber
    return map
  }
}
