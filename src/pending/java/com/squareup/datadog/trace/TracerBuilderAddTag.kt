package com.squareup.datadog.trace

import com.datadog.android.trace.AndroidTracer

/**
 * Adapts the builder's addTag to a plain (key, value) function.
 */
class TracerBuilderAddTag(private val receiver: AndroidTracer.Builder) : (String, String) -> Unit {
  override fun invoke(key: String, value: String) {
    receiver.addTag(key, value)
  }
}
