/*
 * A suspend function object over Bluetooth state, reader support and connection mode; its
 * completion argument is neither stored nor used.
 */
package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import unnamed.ConnectionDecision
import unnamed.ShouldConnectResult

/**
 * Combines the pending state's three conditions into one connection decision.
 */
@Suppress("UNUSED_PARAMETER")
internal class BleConnectorRenderConditionLambda5(
  completion: Continuation<*>?,
) : suspend (Boolean, Boolean, ShouldConnectResult) -> ConnectionDecision {
  /**
   * The three values go unchanged, in this order, to BleConnectorRenderPairLambda5, and what it
   * builds is returned as the decision.
   */
  override suspend fun invoke(isBluetoothEnabled: Boolean, isSupported: Boolean, connectionMode: ShouldConnectResult) =
    BleConnectorRenderPairLambda5(isBluetoothEnabled, isSupported, connectionMode)
}
