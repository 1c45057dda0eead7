/*
 * Packages BLE side-channel diagnostics as a serializable CardreaderAnalytics value: numeric
 * bonding-failure, disconnect and diagnostic status codes, plus MAC address, a core-dump flag and
 * an optional trace id. The primary constructor is private, so callers must use the secondary one,
 * which fills in connectionType itself. equals, hashCode and toString then treat connectionType
 * like the other six properties.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * The serializer is generated from the primary constructor, so connectionType is part of the
 * serialized form even though callers cannot pass it. The public constructor takes its arguments
 * in a different order: the three codes first, then macAddress, trace id and coreDumpPresent.
 * Positional calls must follow that order, not the property order.
 */
@Serializable
public class BleSideChannelAnalytics private constructor(
  public val macAddress: String,
  public val connectionType: String,
  public val lastBondingFailureCode: Int,
  public val lastDisconnectReasonCode: Int,
  public val bleDiagnosticStatusCode: Int,
  public val coreDumpPresent: Boolean,
  public val connectionSessionTraceId: String?,
) : CardreaderAnalytics() {
  // Side-channel data is always reported with the "BLE" connection type.
  public constructor(
    lastBondingFailureCode: Int,
    lastDisconnectReasonCode: Int,
    bleDiagnosticStatusCode: Int,
    macAddress: String,
    connectionSessionTraceId: String?,
    coreDumpPresent: Boolean,
  ) : this(
    macAddress,
    "BLE",
    lastBondingFailureCode,
    lastDisconnectReasonCode,
    bleDiagnosticStatusCode,
    coreDumpPresent,
    connectionSessionTraceId,
  )

  /**
   * connectionType is compared too, although every object built through the public constructor
   * holds the same value for it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BleSideChannelAnalytics) return false

    if (macAddress != other.macAddress) return false
    if (connectionType != other.connectionType) return false
    if (lastBondingFailureCode != other.lastBondingFailureCode) return false
    if (lastDisconnectReasonCode != other.lastDisconnectReasonCode) return false
    if (bleDiagnosticStatusCode != other.bleDiagnosticStatusCode) return false
    if (coreDumpPresent != other.coreDumpPresent) return false
    if (connectionSessionTraceId != other.connectionSessionTraceId) return false

    return true
  }

  /**
   * Int codes enter the hash as their own values. For example, with MAC hash h and connectionType
   * hash c, the running value after the first code is 31 * (31 * h + c) + lastBondingFailureCode.
   */
  override fun hashCode(): Int {
    var result = macAddress.hashCode()
    result = 31 * result + connectionType.hashCode()
    result = 31 * result + lastBondingFailureCode
    result = 31 * result + lastDisconnectReasonCode
    result = 31 * result + bleDiagnosticStatusCode
    result = 31 * result + coreDumpPresent.hashCode()
    result = 31 * result + (connectionSessionTraceId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BleSideChannelAnalytics(" +
      "macAddress=$macAddress, " +
      "connectionType=$connectionType, " +
      "lastBondingFailureCode=$lastBondingFailureCode, " +
      "lastDisconnectReasonCode=$lastDisconnectReasonCode, " +
      "bleDiagnosticStatusCode=$bleDiagnosticStatusCode, " +
      "coreDumpPresent=$coreDumpPresent, " +
      "connectionSessionTraceId=$connectionSessionTraceId)"
  }
}
