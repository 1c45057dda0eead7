/*
 * Forwards only false values downstream and drops every true one.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

class FalseValueFilter(
  private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (!value) downstream.emit(value)
  }
}
