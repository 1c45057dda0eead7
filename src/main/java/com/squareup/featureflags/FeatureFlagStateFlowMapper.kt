package com.squareup.featureflags

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the value before it is emitted to the downstream
 * [FlowCollector].
 */
internal class FeatureFlagStateFlowMapper(
  private val downstream: FlowCollector<Any?>,
  private val transform: (Any?) -> Any?
) : FlowCollector<Any?> {
  /**
   * transform runs on every emission, and anything it throws reaches the emitter.
   */
  override suspend fun emit(value: Any?) = downstream.emit(transform(value))
}
