package com.squareup.cardreaders.hostid

import com.squareup.cardreaders.BleCardreaderIdentifier
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscoveredDevices
import unnamed.ParcelableData
import unnamed.DiscoveredDevice as ScheduledJob

/** Collects [DiscoveredDevices] and forwards the data of the device that matches [hostIdSource]. */
internal class HostIdFilter(
  val downstream: FlowCollector<ParcelableData>,
  val hostIdSource: BleCardreaderIdentifier,
) : FlowCollector<DiscoveredDevices> {

  /**
   * Forwards the [ScheduledJob.parcelable] of the first [ScheduledJob] whose address matches
   * [hostIdSource]; emits nothing when there is no such job or it carries no data.
   */
  override suspend fun emit(value: DiscoveredDevices) {
    // Only ScheduledJob entries are considered. When several share the host address, the first in
    // list order wins. A match with null parcelable emits nothing, and no later entry is tried.
    value.discoveredDevices
        .filterIsInstance<ScheduledJob>()
        .firstOrNull { it.address == hostIdSource.address }
        ?.parcelable
        ?.let { downstream.emit(it) }
  }
}
