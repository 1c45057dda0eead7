package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.OnFwupStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [OnFwupStatus] values on to [downstream].
 */
class FwupStatusFilter(private val downstream: FlowCollector<FirmwareUpdateFeatureOutput>) : 
  FlowCollector<FirmwareUpdateFeatureOutput> {
  override suspend fun emit(value: FirmwareUpdateFeatureOutput) {
    // Any output other than OnFwupStatus is dropped; nothing is thrown.
    when (value) {
      is OnFwupStatus -> downstream.emit(value)
      else -> {}
    }
  }
}
