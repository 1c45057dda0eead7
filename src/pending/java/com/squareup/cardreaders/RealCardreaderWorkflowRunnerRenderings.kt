package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.CardReaderInfo
import unnamed.CollectorDispatchFlow
import unnamed.InitialState
import unnamed.Logger6
import unnamed.RealCardreaderWorkflowRunner

internal suspend fun RealCardreaderWorkflowRunner.renderings(): Flow<CardReaderInfo> {
  val initialState = InitialState(initialProps)

  val renderings = com.squareup.workflow1.c.c(
      workflow,
      snapshot,
      MutableStateFlow(initialState),
      Logger6.create(scopeSource.name, "Cardreader Runtime", 4),
      scopeSource.scope(),
  ) { output.emit(it) }

  // Consecutive equal renderings are dropped, so collectors only see a CardReaderInfo that differs
  // from the previous one.
  return CollectorDispatchFlow(renderings, 13.toByte())
      .distinctUntilChanged()
}
