/*
 * Adapts a Datadog tracer builder into a key-value callback that adds each pair as a tracer tag.
 */
package com.squareup.datadog.trace

import com.datadog.android.trace.api.tracer.DatadogTracerBuilder

class TracerBuilderAddTag(private val receiver: DatadogTracerBuilder) : (String, String) -> Unit {
  override fun invoke(key: String, value: String) {
    receiver.withTag(key, value)
  }
}
