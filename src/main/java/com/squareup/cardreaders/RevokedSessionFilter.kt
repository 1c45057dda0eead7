/*
 * Forwards only local secure session revocation outputs downstream; every other value, including
 * null, is dropped.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

class RevokedSessionFilter(
  private val downstream: FlowCollector<SecureSessionFeatureOutput.OnLocalSecureSessionRevoked>,
) : FlowCollector<Any?> {
  override suspend fun emit(it: Any?) {
    if (it is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked) downstream.emit(it)
  }
}
