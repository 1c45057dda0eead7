/*
 * Identifies a BLE card reader by its address: equality ignores name and discovery flag, and getId
 * returns the name while the display name uses the address.
 */
package com.squareup.cardreaders

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.LegacyScanEvent

@Parcelize
@Serializable
class BleCardreaderIdentifier(
  val address: String,
  val name: String,
  val isDiscovered: Boolean = false
) : CardreaderIdentifier(), LegacyScanEvent {

  override fun getTypeName(): String = "BLE"

  override fun getId(): String = name

  override fun getDisplayName(): String = "BLE-$address"

  override fun equals(other: Any?): Boolean {
    return other is BleCardreaderIdentifier && address == other.address
  }

  /**
   * The class-name term only offsets the hash; it stays consistent with equals because both depend
   * only on address.
   */
  override fun hashCode(): Int = 31 * address.hashCode() + BleCardreaderIdentifier::class.java.name.hashCode()

  override fun toString(): String =
    "BleCardreaderIdentifier(address=$address, name=$name, isDiscovered=$isDiscovered)"
}
