/*
 * Carries one BLE pairing event's reader, connection and failure details as an immutable,
 * serializable CardreaderAnalytics value. It writes out by hand the value semantics a data class
 * would give. equals, hashCode and toString all walk the same thirteen properties in constructor
 * order. Any property added to the constructor must be added to all three, so that equal objects
 * still hash alike and print every field.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * None of the properties has a default value, so every one must be given at construction. That
 * includes the five nullable ones at the end, which take null when a reason, status, coredump flag
 * or trace id is absent.
 */
@Serializable
public class BlePairingEventAnalytics(
  public val eventName: String,
  public val readerType: String,
  public val lookingToPair: Boolean,
  public val serialNumber: String,
  public val firmwareVersion: String,
  public val macAddress: String,
  public val connectionType: String,
  public val errorDescription: String,
  public val lastBondingFailureReason: String?,
  public val lastDisconnectReason: String?,
  public val diagnosticStatus: String?,
  public val deviceStatusCoredumpPresent: Boolean?,
  public val connectionSessionTraceId: String?,
) : CardreaderAnalytics() {
  /**
   * Compares property by property and returns false at the first difference; the identity check is
   * only a shortcut. Kotlin classes are final by default, so the is-check matches only this exact
   * class, and a raw-data object with the same shared fields is never equal to it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlePairingEventAnalytics) return false

    if (eventName != other.eventName) return false
    if (readerType != other.readerType) return false
    if (lookingToPair != other.lookingToPair) return false
    if (serialNumber != other.serialNumber) return false
    if (firmwareVersion != other.firmwareVersion) return false
    if (macAddress != other.macAddress) return false
    if (connectionType != other.connectionType) return false
    if (errorDescription != other.errorDescription) return false
    if (lastBondingFailureReason != other.lastBondingFailureReason) return false
    if (lastDisconnectReason != other.lastDisconnectReason) return false
    if (diagnosticStatus != other.diagnosticStatus) return false
    if (deviceStatusCoredumpPresent != other.deviceStatusCoredumpPresent) return false
    if (connectionSessionTraceId != other.connectionSessionTraceId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = eventName.hashCode()
    result = 31 * result + readerType.hashCode()
    // A Boolean contributes its JVM hash, 1231 for true and 1237 for false.
    result = 31 * result + lookingToPair.hashCode()
    result = 31 * result + serialNumber.hashCode()
    result = 31 * result + firmwareVersion.hashCode()
    result = 31 * result + macAddress.hashCode()
    result = 31 * result + connectionType.hashCode()
    result = 31 * result + errorDescription.hashCode()
    // A null property contributes 0. With all five nullable fields null, each of the last five
    // steps only multiplies the running value by 31, and Int overflow wraps around silently.
    result = 31 * result + (lastBondingFailureReason?.hashCode() ?: 0)
    result = 31 * result + (lastDisconnectReason?.hashCode() ?: 0)
    result = 31 * result + (diagnosticStatus?.hashCode() ?: 0)
    result = 31 * result + (deviceStatusCoredumpPresent?.hashCode() ?: 0)
    result = 31 * result + (connectionSessionTraceId?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints each property by name in constructor order, with null fields shown as the text null.
   */
  override fun toString(): String {
    return "BlePairingEventAnalytics(" +
      "eventName=$eventName, " +
      "readerType=$readerType, " +
      "lookingToPair=$lookingToPair, " +
      "serialNumber=$serialNumber, " +
      "firmwareVersion=$firmwareVersion, " +
      "macAddress=$macAddress, " +
      "connectionType=$connectionType, " +
      "errorDescription=$errorDescription, " +
      "lastBondingFailureReason=$lastBondingFailureReason, " +
      "lastDisconnectReason=$lastDisconnectReason, " +
      "diagnosticStatus=$diagnosticStatus, " +
      "deviceStatusCoredumpPresent=$deviceStatusCoredumpPresent, " +
      "connectionSessionTraceId=$connectionSessionTraceId)"
  }
}
