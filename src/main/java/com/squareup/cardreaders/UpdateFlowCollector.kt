/*
 * Forwards only UpdateComplete values downstream and silently drops every other value, including
 * null.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.UpdateComplete
import kotlinx.coroutines.flow.FlowCollector

class UpdateFlowCollector(val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      if (value is UpdateComplete) {
        downstream.emit(value)
      }
    }
}
