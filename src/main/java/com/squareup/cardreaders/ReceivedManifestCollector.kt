/*
 * Wraps a flow collector so that only ReceivedManifest values are forwarded downstream; every
 * other emitted value, null included, is dropped.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReceivedManifest
import kotlinx.coroutines.flow.FlowCollector

internal class ReceivedManifestCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReceivedManifest) {
            downstream.emit(value)
        }
    }
}
