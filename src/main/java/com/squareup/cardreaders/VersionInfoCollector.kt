/*
 * Forwards only OnVersionInfo values to the downstream collector and silently drops every other
 * emitted value.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnVersionInfo
import kotlinx.coroutines.flow.FlowCollector

class VersionInfoCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OnVersionInfo) {
            downstream.emit(value)
        }
    }
}
