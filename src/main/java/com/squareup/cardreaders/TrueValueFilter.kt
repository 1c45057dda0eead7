package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only true values (BleConnector's Bluetooth enabled state, CollectorDispatchFlow kind 2). */
class TrueValueFilter(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) downstream.emit(true)
  }
}
