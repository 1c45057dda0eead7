/*
 * Hands each value from the connector's disconnectRelay, turned from Rx into a flow, to a
 * StateMachineCollector for the given state machine, suspending while it collects.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import com.squareup.cardreaders.BleConnectionHandle
import unnamed.StateMachineCollector

internal suspend inline fun BleConnector.renderStateMachineCommands(
  scope: CoroutineScope,
  stateMachine: BleConnectionHandle
) {
  disconnectRelay.asFlow().collect(StateMachineCollector(scope, stateMachine, 0))
}
