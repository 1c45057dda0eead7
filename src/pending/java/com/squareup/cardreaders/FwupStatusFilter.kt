package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [FirmwareUpdateFeatureOutput.OnFwupStatus] values on to [downstream].
 */
class FwupStatusFilter(private val downstream: FlowCollector<FirmwareUpdateFeatureOutput>) : 
  FlowCollector<FirmwareUpdateFeatureOutput> {
  override suspend fun emit(value: FirmwareUpdateFeatureOutput) {
    // Any output other than OnFwupStatus is dropped; there is no else branch, so nothing is
    // thrown.
    when (value) {
      is FirmwareUpdateFeatureOutput.OnFwupStatus -> downstream.emit(value)
    }
  }
}
