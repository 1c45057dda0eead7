/*
 * Turns a scan event into BLE identifiers for the discovered devices, and throws for the pending
 * and failed states.
 */
package com.squareup.cardreaders

import java.util.ArrayList
import unnamed.DiscoveredDevice
import unnamed.DiscoveredDevices
import unnamed.ScanFailed
import unnamed.ScanPending
import unnamed.DeviceDiscoveryEvent as ScanState

internal object DiscoverBleCardreadersFilter : Function1<ScanState, List<BleCardreaderIdentifier>?> {

  override fun invoke(state: ScanState): List<BleCardreaderIdentifier>? {
    return when (state) {
      is DiscoveredDevices -> {
        val devices = state.discoveredDevices
        val arrayList = ArrayList<DiscoveredDevice>()
        for (device in devices) {
          // Keeps only the DiscoveredDevice entries of the event's list.
          if (device is DiscoveredDevice) {
            arrayList.add(device)
          }
        }
        val arrayList2 = ArrayList<DiscoveredDevice>()
        for (device in arrayList) {
          // Devices whose discovered flag is false are dropped.
          if (device.discovered) {
            arrayList2.add(device)
          }
        }
        val arrayList3 =
          ArrayList<BleCardreaderIdentifier>(
              arrayList2.size
          )
        for (device in arrayList2) {
          // Each remaining device becomes an identifier with its third argument true, in list
          // order, so three discovered devices yield three identifiers.
          arrayList3.add(BleCardreaderIdentifier(device.address, device.name, true))
        }
        arrayList3
      }
      ScanPending, ScanFailed -> error("BLE scanner shouldn't expose error states yet.")
    }
  }
}
