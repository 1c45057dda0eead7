/*
 * Runs the cardreader workflow in the runner's scope, starting from its snapshot and initial
 * props, and emits each workflow output to the runner's output. It returns the renderings as
 * CardReaderInfo, skipping any value equal to the one before it.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import com.squareup.workflow1.renderWorkflowIn
import unnamed.CardReaderInfo
import unnamed.CardreaderState
import unnamed.CollectorDispatchFlow
import unnamed.RealCardreaderWorkflowRunner
import unnamed.snapshots

internal suspend fun RealCardreaderWorkflowRunner.renderings(): Flow<CardReaderInfo> {
  val initialState = CardreaderState(initialProps)

  // The props flow holds only the initial state, and nothing here keeps a reference to it to
  // update later.
  val renderings = renderWorkflowIn(
      workflow = workflow,
      initialSnapshot = snapshot,
      props = MutableStateFlow(initialState),
      interceptors = snapshots(config.interceptors, "Cardreader Runtime"),
      scope = scope,
  ) { output.emit(it) }

  @Suppress("UNCHECKED_CAST")
  return (CollectorDispatchFlow(renderings, 13.toByte()) as Flow<CardReaderInfo>)
      .distinctUntilChanged()
}
