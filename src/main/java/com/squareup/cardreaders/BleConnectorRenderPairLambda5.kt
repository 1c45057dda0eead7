/*
 * Decides whether to connect: true only when Bluetooth is on, the reader is supported and the mode
 * is not Block, so an enabled, supported reader in Block mode gives false.
 */
package com.squareup.cardreaders

import kotlin.Boolean
import unnamed.ConnectionDecision
import unnamed.ShouldConnectResult

internal suspend inline fun BleConnectorRenderPairLambda5(
  isBluetoothEnabled: Boolean,
  isSupported: Boolean,
  connectionMode: ShouldConnectResult
): ConnectionDecision {
  return ConnectionDecision(
      isBluetoothEnabled && isSupported && connectionMode != ShouldConnectResult.Block,
      connectionMode
  )
}
