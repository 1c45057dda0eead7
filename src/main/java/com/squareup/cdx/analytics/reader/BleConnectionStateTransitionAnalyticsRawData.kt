/*
 * Holds the same kind of BLE state transition report in a rawer form. It lacks, among others, the
 * reader and event names, firmware version, serial number, error fields and background flag.
 * Battery readings are kept as four separate nullable Strings rather than one battery object.
 * bleConnectType and splitFirmwareVersion are nullable here, unlike in
 * BleConnectionStateTransitionAnalytics. As in that class, equals, hashCode and toString are
 * hand-written and each walks every constructor property in declaration order, so a change to the
 * property list must be made in all three.
 */
package com.squareup.cdx.analytics.reader

import unnamed.BleConnectionRateAnalyticsSerializer
import kotlinx.serialization.Serializable

/**
 * The serializer is generated from the constructor, and bleRate goes through
 * BleConnectionRateAnalyticsSerializer. connectionSessionTraceId, bleRate, the four battery
 * values, bleConnectType and splitFirmwareVersion may be null.
 */
@Serializable
class BleConnectionStateTransitionAnalyticsRawData(
  val macAddress: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val currentBleState: String,
  val previousBleState: String,
  val receivedBleAction: String,
  val unlocalizedDescription: String,
  val rssiMin: String,
  val rssiMax: String,
  val rssiMean: String,
  val rssiVariance: String,
  val rssiStdDev: String,
  val rssiSamples: String,
  val hoursMinutesAndSecondsSinceLastLCRCommunicationString: String,
  val secondsSinceLastSuccessfulConnection: String,
  val secondsSinceLastConnectionAttempt: String,
  val readerState: String,
  @Serializable(with = BleConnectionRateAnalyticsSerializer::class) val bleRate: BleConnectionRateAnalytics?,
  val bondedDevicesCountExcludingCurrent: String,
  val connectedDevicesCountExcludingCurrent: String,
  val internetConnection: String,
  val additionalContext: String,
  val connectionAttemptNumber: String,
  val disconnectStatus: String,
  val disconnectRequestedBeforeDisconnection: String,
  val bluetoothEnabled: String,
  val willReconnect: String,
  val noReconnectReason: String,
  val batteryMilliamps: String?,
  val batteryMillivolts: String?,
  val batteryCelsius: String?,
  val batteryIsCritical: String?,
  val bleConnectType: String?,
  val splitFirmwareVersion: Map<String, String>?
) : CardreaderAnalytics() {
  /**
   * Two instances are equal only when every property matches by ==. For example, a report with
   * batteryMilliamps = null differs from one where batteryMilliamps holds any string.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Returns false for null and for objects not of this class. A
    // BleConnectionStateTransitionAnalytics never equals an instance of this class, even when
    // their shared fields match.
    if (other !is BleConnectionStateTransitionAnalyticsRawData) return false

    // Properties are compared in constructor order, stopping at the first mismatch.
    // splitFirmwareVersion is compared by map contents, and null equals only null.
    return macAddress == other.macAddress &&
        cardReaderId == other.cardReaderId &&
        connectionSessionTraceId == other.connectionSessionTraceId &&
        currentBleState == other.currentBleState &&
        previousBleState == other.previousBleState &&
        receivedBleAction == other.receivedBleAction &&
        unlocalizedDescription == other.unlocalizedDescription &&
        rssiMin == other.rssiMin &&
        rssiMax == other.rssiMax &&
        rssiMean == other.rssiMean &&
        rssiVariance == other.rssiVariance &&
        rssiStdDev == other.rssiStdDev &&
        rssiSamples == other.rssiSamples &&
        hoursMinutesAndSecondsSinceLastLCRCommunicationString ==
        other.hoursMinutesAndSecondsSinceLastLCRCommunicationString &&
        secondsSinceLastSuccessfulConnection == other.secondsSinceLastSuccessfulConnection &&
        secondsSinceLastConnectionAttempt == other.secondsSinceLastConnectionAttempt &&
        readerState == other.readerState &&
        bleRate == other.bleRate &&
        bondedDevicesCountExcludingCurrent == other.bondedDevicesCountExcludingCurrent &&
        connectedDevicesCountExcludingCurrent == other.connectedDevicesCountExcludingCurrent &&
        internetConnection == other.internetConnection &&
        additionalContext == other.additionalContext &&
        connectionAttemptNumber == other.connectionAttemptNumber &&
        disconnectStatus == other.disconnectStatus &&
        disconnectRequestedBeforeDisconnection == other.disconnectRequestedBeforeDisconnection &&
        bluetoothEnabled == other.bluetoothEnabled &&
        willReconnect == other.willReconnect &&
        noReconnectReason == other.noReconnectReason &&
        batteryMilliamps == other.batteryMilliamps &&
        batteryMillivolts == other.batteryMillivolts &&
        batteryCelsius == other.batteryCelsius &&
        batteryIsCritical == other.batteryIsCritical &&
        bleConnectType == other.bleConnectType &&
        splitFirmwareVersion == other.splitFirmwareVersion
  }

  /**
   * Uses the same 31-multiplier fold as BleConnectionStateTransitionAnalytics, over exactly the
   * properties equals compares, so equal objects get equal hashes.
   */
  override fun hashCode(): Int {
    var result = macAddress.hashCode()
    result = 31 * result + cardReaderId.hashCode()
    // Each nullable property adds 0 when null. The same applies to the battery fields,
    // bleConnectType and splitFirmwareVersion below.
    result = 31 * result + (connectionSessionTraceId?.hashCode() ?: 0)
    result = 31 * result + currentBleState.hashCode()
    result = 31 * result + previousBleState.hashCode()
    result = 31 * result + receivedBleAction.hashCode()
    result = 31 * result + unlocalizedDescription.hashCode()
    result = 31 * result + rssiMin.hashCode()
    result = 31 * result + rssiMax.hashCode()
    result = 31 * result + rssiMean.hashCode()
    result = 31 * result + rssiVariance.hashCode()
    result = 31 * result + rssiStdDev.hashCode()
    result = 31 * result + rssiSamples.hashCode()
    result = 31 * result + hoursMinutesAndSecondsSinceLastLCRCommunicationString.hashCode()
    result = 31 * result + secondsSinceLastSuccessfulConnection.hashCode()
    result = 31 * result + secondsSinceLastConnectionAttempt.hashCode()
    result = 31 * result + readerState.hashCode()
    // bleRate's null case is covered by Kotlin's hashCode extension on nullable receivers, which
    // yields 0.
    result = 31 * result + bleRate.hashCode()
    result = 31 * result + bondedDevicesCountExcludingCurrent.hashCode()
    result = 31 * result + connectedDevicesCountExcludingCurrent.hashCode()
    result = 31 * result + internetConnection.hashCode()
    result = 31 * result + additionalContext.hashCode()
    result = 31 * result + connectionAttemptNumber.hashCode()
    result = 31 * result + disconnectStatus.hashCode()
    result = 31 * result + disconnectRequestedBeforeDisconnection.hashCode()
    result = 31 * result + bluetoothEnabled.hashCode()
    result = 31 * result + willReconnect.hashCode()
    result = 31 * result + noReconnectReason.hashCode()
    result = 31 * result + (batteryMilliamps?.hashCode() ?: 0)
    result = 31 * result + (batteryMillivolts?.hashCode() ?: 0)
    result = 31 * result + (batteryCelsius?.hashCode() ?: 0)
    result = 31 * result + (batteryIsCritical?.hashCode() ?: 0)
    result = 31 * result + (bleConnectType?.hashCode() ?: 0)
    // A null map and an empty map both add 0 here, since an empty map hashes to 0, yet equals
    // keeps them apart. Equal hashes for unequal objects are permitted.
    result = 31 * result + (splitFirmwareVersion?.hashCode() ?: 0)
    return result
  }

  /**
   * The pieces joined with + form one single-line string listing every property as name=value in
   * declaration order.
   */
  override fun toString(): String {
    return "BleConnectionStateTransitionAnalyticsRawData(macAddress=$macAddress, " +
        "cardReaderId=$cardReaderId, connectionSessionTraceId=$connectionSessionTraceId, " +
        "currentBleState=$currentBleState, previousBleState=$previousBleState, " +
        "receivedBleAction=$receivedBleAction, unlocalizedDescription=$unlocalizedDescription, " +
        "rssiMin=$rssiMin, rssiMax=$rssiMax, rssiMean=$rssiMean, rssiVariance=$rssiVariance, " +
        "rssiStdDev=$rssiStdDev, rssiSamples=$rssiSamples, " +
        "hoursMinutesAndSecondsSinceLastLCRCommunicationString=$hoursMinutesAndSecondsSinceLastLCRCommunicationString, " +
        "secondsSinceLastSuccessfulConnection=$secondsSinceLastSuccessfulConnection, " +
        "secondsSinceLastConnectionAttempt=$secondsSinceLastConnectionAttempt, " +
        "readerState=$readerState, bleRate=$bleRate, " +
        "bondedDevicesCountExcludingCurrent=$bondedDevicesCountExcludingCurrent, " +
        "connectedDevicesCountExcludingCurrent=$connectedDevicesCountExcludingCurrent, " +
        "internetConnection=$internetConnection, additionalContext=$additionalContext, " +
        "connectionAttemptNumber=$connectionAttemptNumber, disconnectStatus=$disconnectStatus, " +
        "disconnectRequestedBeforeDisconnection=$disconnectRequestedBeforeDisconnection, " +
        "bluetoothEnabled=$bluetoothEnabled, willReconnect=$willReconnect, " +
        "noReconnectReason=$noReconnectReason, batteryMilliamps=$batteryMilliamps, " +
        "batteryMillivolts=$batteryMillivolts, batteryCelsius=$batteryCelsius, " +
        "batteryIsCritical=$batteryIsCritical, bleConnectType=$bleConnectType, " +
        "splitFirmwareVersion=$splitFirmwareVersion)"
  }
}
