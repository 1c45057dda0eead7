/*
 * For each IsoDep collected, launches a separate coroutine in the given scope to run the tag
 * teardown, so emit returns without waiting for teardown to finish.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class IsoDepTeardownCollector(
  private val scope: CoroutineScope,
  private val teardownRunner: TagCommunicationTeardownRunner
) : FlowCollector<IsoDep> {
  override suspend fun emit(value: IsoDep) {
    // Launch a coroutine to handle the teardown
    scope.launch {
      tagCommunicationTeardown(
        teardownRunner,
        value
      )
    }
  }
}
