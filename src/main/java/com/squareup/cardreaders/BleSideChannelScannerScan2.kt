package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import unnamed.DiscoveredDevices
import unnamed.DiscoveredDevice as ScheduledJob

// Emits the discovered devices whose address contains the given MAC address.
internal fun scanByAddress(
  previousDiscoveredDevices: DiscoveredDevices,
  macAddress: String
): Flow<ScheduledJob> {
  // Only ScheduledJob entries are kept, and any other kind of discovered device is dropped.
  val items = previousDiscoveredDevices.discoveredDevices.filterIsInstance<ScheduledJob>()
  // Substring match, so a partial address can match several devices, emitted in list order.
  return items.filter { it.address.contains(macAddress) }.asFlow()
}
