/*
 * Holds the raw BLE pairing details as a serializable CardreaderAnalytics value: whether pairing
 * was sought, the MAC address, and four optional failure and status fields. Its six properties
 * share names and types with six of BlePairingEventAnalytics, but equals checks the class, so
 * objects of the two types never compare equal. equals, hashCode and toString each cover all six
 * in the same order.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public class BlePairingEventAnalyticsRawData(
  public val lookingToPair: Boolean,
  public val macAddress: String,
  public val lastBondingFailureReason: String?,
  public val lastDisconnectReason: String?,
  public val diagnosticStatus: String?,
  public val deviceStatusCoredumpPresent: Boolean?,
) : CardreaderAnalytics() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlePairingEventAnalyticsRawData) return false

    if (lookingToPair != other.lookingToPair) return false
    if (macAddress != other.macAddress) return false
    if (lastBondingFailureReason != other.lastBondingFailureReason) return false
    if (lastDisconnectReason != other.lastDisconnectReason) return false
    if (diagnosticStatus != other.diagnosticStatus) return false
    if (deviceStatusCoredumpPresent != other.deviceStatusCoredumpPresent) return false

    return true
  }

  /**
   * Starts from lookingToPair's hash and folds in each later property as 31 * result + hash, with
   * nulls counting as 0. For example, true with MAC hash m and all four nullable fields null gives
   * (1231 * 31 + m) * 31^4, wrapped to Int.
   */
  override fun hashCode(): Int {
    var result = lookingToPair.hashCode()
    result = 31 * result + macAddress.hashCode()
    result = 31 * result + (lastBondingFailureReason?.hashCode() ?: 0)
    result = 31 * result + (lastDisconnectReason?.hashCode() ?: 0)
    result = 31 * result + (diagnosticStatus?.hashCode() ?: 0)
    result = 31 * result + (deviceStatusCoredumpPresent?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BlePairingEventAnalyticsRawData(" +
      "lookingToPair=$lookingToPair, " +
      "macAddress=$macAddress, " +
      "lastBondingFailureReason=$lastBondingFailureReason, " +
      "lastDisconnectReason=$lastDisconnectReason, " +
      "diagnosticStatus=$diagnosticStatus, " +
      "deviceStatusCoredumpPresent=$deviceStatusCoredumpPresent)"
  }
}
