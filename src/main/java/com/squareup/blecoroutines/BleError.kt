/*
 * Exception for a failed BLE event that can also carry the service, characteristic, descriptor,
 * GATT status, bond result and a message.
 */
package com.squareup.blecoroutines

import java.util.UUID

data class BleError(
  val event: Event,
  val service: UUID? = null,
  val characteristic: UUID? = null,
  val descriptor: UUID? = null,
  val gattStatus: Int? = null,
  val bondResult: StatusResult? = null,
  override val message: String? = null
) : Exception(message)
