/*
 * Forwards only the connection type of each pair to the downstream collector and drops the boolean
 * flag.
 */
package com.squareup.connectivity

import kotlinx.coroutines.flow.FlowCollector

internal class PairSecondCollector(
  val downstream: FlowCollector<InternetConnectionType>
) : FlowCollector<Pair<Boolean, InternetConnectionType>> {
  override suspend fun emit(value: Pair<Boolean, InternetConnectionType>) {
    downstream.emit(value.second)
  }
}
