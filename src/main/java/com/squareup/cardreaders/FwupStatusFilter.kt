package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.OnFwupStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [OnFwupStatus] values on to [downstream].
 */
class FwupStatusFilter(private val downstream: FlowCollector<Any?>) : 
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any output other than OnFwupStatus is dropped; nothing is thrown.
    when (value) {
      is OnFwupStatus -> downstream.emit(value)
      else -> {}
    }
  }
}
