/*
 * Runs the given side effect with the flow's current value each time it is invoked.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

internal class ToFlagsSideEffect(
    private val sideEffectOnValueRequest: (Any) -> Unit,
    private val flow: StateFlow<Any>,
) : () -> Unit {

  override fun invoke() {
    sideEffectOnValueRequest(flow.value)
  }

}
