/*
 * Forwards just the second element of each pair downstream and drops the first.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

internal class SecondOfPairCollector<F>(
  private val downstream: FlowCollector<F>
) : FlowCollector<Pair<Any, F>> {
  override suspend fun emit(value: Pair<Any, F>) {
    downstream.emit(value.second)
  }
}
