/*
 * Extracts the hidData bytes from a WriteToHidReport output so the mapping can be passed around as
 * a plain function.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.UsbBackendOutput

internal object HidReportDataMapper : (UsbBackendOutput.WriteToHidReport) -> ByteArray {
  override fun invoke(output: UsbBackendOutput.WriteToHidReport): ByteArray {
    return output.hidData
  }
}
