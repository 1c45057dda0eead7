package com.squareup.cardreaders

import com.squareup.workflow1.RenderingAndSnapshot
import kotlinx.coroutines.flow.FlowCollector

/** Passes each rendering of the cardreader runtime on without its snapshot (CollectorDispatchFlow kind 13). */
class ResultsMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<RenderingAndSnapshot<*>> {
  override suspend fun emit(value: RenderingAndSnapshot<*>) {
    downstream.emit(value.rendering)
  }
}
