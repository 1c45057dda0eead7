/*
 * Returns the flow's current value passed through the mapping function, computed anew on each
 * call.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

internal class ToFlagsValueProvider(
  private val mapToFlagValue: (Any) -> Any,
  private val flow: StateFlow<Any>,
) : () -> Any {

  override fun invoke(): Any {
    return mapToFlagValue(flow.value)
  }
}
