package com.squareup.util

import android.os.Build

/**
 * A device name built from a device [id], as DeviceNameResolver builds one when neither a stored nor
 * a system name is set: the model (with the manufacturer before it unless the model starts with it)
 * and the id's last four characters. Written from its caller (CardreaderWorkflow, for a reader that
 * reports no name).
 */
fun deviceNameFromId(id: String): String {
  val manufacturer = Build.MANUFACTURER
  val model = Build.MODEL
  val device = if (model.startsWith(manufacturer, ignoreCase = true)) {
    Strings.capitalize(model)
  } else {
    Strings.capitalize(manufacturer) + ' ' + model
  }
  return device + ' ' + id.takeLast(4)
}
