/*
 * Emits a single Unit and then completes, acting as a one-shot trigger.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualRenderFlow {
  suspend fun invokeSuspend(cont: FlowCollector<Unit>) {
    val result = Unit
    cont.emit(result)
  }
}
