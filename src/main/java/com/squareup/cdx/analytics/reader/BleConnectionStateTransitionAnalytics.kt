/*
 * Holds one Bluetooth LE connection state transition report for a card reader as a serializable
 * value, with almost every reading carried as a preformatted String. It is an ordinary class
 * rather than a data class, so equals, hashCode and toString are written out by hand, and each
 * lists every constructor property in the same order. Any property added, removed or renamed has
 * to be changed in all three, or equal objects could hash differently or a field could go missing
 * from the printed form. Nothing held by CardreaderAnalytics takes part in any of the three.
 */
package com.squareup.cdx.analytics.reader

import unnamed.BleConnectionRateAnalyticsSerializer
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer from the constructor properties. Only bleRate
 * uses BleConnectionRateAnalyticsSerializer instead of the default, and the only nullable
 * properties are connectionSessionTraceId, batteryInfo and bleRate.
 */
@Serializable
class BleConnectionStateTransitionAnalytics(
  val readerEventName: String,
  val readerName: String,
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
  val secondsSinceLastLCRCommunication: String,
  val secondsSinceLastSuccessfulConnection: String,
  val secondsSinceLastConnectionAttempt: String,
  val readerState: String,
  val batteryInfo: CardReaderBatteryInfoAnalytics?,
  @Serializable(with = BleConnectionRateAnalyticsSerializer::class) val bleRate: BleConnectionRateAnalytics?,
  val firmwareVersion: String,
  val hardwareSerialNumber: String,
  val bleConnectType: String,
  val bondedDevicesCountExcludingCurrent: String,
  val connectedDevicesCountExcludingCurrent: String,
  val internetConnection: String,
  val additionalContext: String,
  val connectionAttemptNumber: String,
  val disconnectStatus: String,
  val connectionError: String,
  val errorBeforeConnection: String,
  val disconnectRequestedBeforeDisconnection: String,
  val bluetoothEnabled: String,
  val willReconnect: String,
  val noReconnectReason: String,
  val applicationInBackground: String,
  val splitFirmwareVersion: Map<String, String>
) : CardreaderAnalytics() {
  // Compares every property with ==. For the nullable ones two nulls count as equal, and
  // splitFirmwareVersion is compared by map contents, so two separately built reports with the
  // same values are equal.
  override fun equals(other: Any?): Boolean {
    // The same-reference shortcut skips the field-by-field comparison.
    if (this === other) return true
    // Returns false for null and for any object that is not this class or a subclass of it,
    // including other CardreaderAnalytics types.
    if (other !is BleConnectionStateTransitionAnalytics) return false

    // The && chain stops at the first property that differs. The order has no effect on the
    // result, only on how many properties get compared.
    return readerEventName == other.readerEventName &&
        readerName == other.readerName &&
        macAddress == other.macAddress &&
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
        hoursMinutesAndSecondsSinceLastLCRCommunicationString == other.hoursMinutesAndSecondsSinceLastLCRCommunicationString &&
        secondsSinceLastLCRCommunication == other.secondsSinceLastLCRCommunication &&
        secondsSinceLastSuccessfulConnection == other.secondsSinceLastSuccessfulConnection &&
        secondsSinceLastConnectionAttempt == other.secondsSinceLastConnectionAttempt &&
        readerState == other.readerState &&
        batteryInfo == other.batteryInfo &&
        bleRate == other.bleRate &&
        firmwareVersion == other.firmwareVersion &&
        hardwareSerialNumber == other.hardwareSerialNumber &&
        bleConnectType == other.bleConnectType &&
        bondedDevicesCountExcludingCurrent == other.bondedDevicesCountExcludingCurrent &&
        connectedDevicesCountExcludingCurrent == other.connectedDevicesCountExcludingCurrent &&
        internetConnection == other.internetConnection &&
        additionalContext == other.additionalContext &&
        connectionAttemptNumber == other.connectionAttemptNumber &&
        disconnectStatus == other.disconnectStatus &&
        connectionError == other.connectionError &&
        errorBeforeConnection == other.errorBeforeConnection &&
        disconnectRequestedBeforeDisconnection == other.disconnectRequestedBeforeDisconnection &&
        bluetoothEnabled == other.bluetoothEnabled &&
        willReconnect == other.willReconnect &&
        noReconnectReason == other.noReconnectReason &&
        applicationInBackground == other.applicationInBackground &&
        splitFirmwareVersion == other.splitFirmwareVersion
  }

  // Folds each property's hash in the order equals lists them, using result = 31 * result + next.
  // For example, if readerEventName hashes to 1 and readerName to 2, result is 31 * 1 + 2 = 33
  // after the second step. Int overflow wraps around, so the result is still a valid hash.
  override fun hashCode(): Int {
    var result = readerEventName.hashCode()
    result = 31 * result + readerName.hashCode()
    result = 31 * result + macAddress.hashCode()
    result = 31 * result + cardReaderId.hashCode()
    // A null trace id contributes 0, which keeps two instances with null ids hashing alike, just
    // as equals treats them as equal.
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
    result = 31 * result + secondsSinceLastLCRCommunication.hashCode()
    result = 31 * result + secondsSinceLastSuccessfulConnection.hashCode()
    result = 31 * result + secondsSinceLastConnectionAttempt.hashCode()
    result = 31 * result + readerState.hashCode()
    // batteryInfo follows the same null-to-0 rule; otherwise its own hashCode decides what it
    // adds.
    result = 31 * result + (batteryInfo?.hashCode() ?: 0)
    // bleRate is nullable too. Kotlin's hashCode extension on a nullable receiver returns 0 for
    // null, so this line acts like the explicit ?: 0 forms around it.
    result = 31 * result + bleRate.hashCode()
    result = 31 * result + firmwareVersion.hashCode()
    result = 31 * result + hardwareSerialNumber.hashCode()
    result = 31 * result + bleConnectType.hashCode()
    result = 31 * result + bondedDevicesCountExcludingCurrent.hashCode()
    result = 31 * result + connectedDevicesCountExcludingCurrent.hashCode()
    result = 31 * result + internetConnection.hashCode()
    result = 31 * result + additionalContext.hashCode()
    result = 31 * result + connectionAttemptNumber.hashCode()
    result = 31 * result + disconnectStatus.hashCode()
    result = 31 * result + connectionError.hashCode()
    result = 31 * result + errorBeforeConnection.hashCode()
    result = 31 * result + disconnectRequestedBeforeDisconnection.hashCode()
    result = 31 * result + bluetoothEnabled.hashCode()
    result = 31 * result + willReconnect.hashCode()
    result = 31 * result + noReconnectReason.hashCode()
    result = 31 * result + applicationInBackground.hashCode()
    // A map's hashCode is the sum of its entry hashes, so key order does not change it, which
    // matches content-based map equality.
    result = 31 * result + splitFirmwareVersion.hashCode()
    return result
  }

  // Prints every property in declaration order as name=value. Nulls show as null, and nested
  // objects appear through their own toString.
  override fun toString(): String {
    return "BleConnectionStateTransitionAnalytics(readerEventName=$readerEventName, readerName=$readerName, macAddress=$macAddress, cardReaderId=$cardReaderId, connectionSessionTraceId=$connectionSessionTraceId, currentBleState=$currentBleState, previousBleState=$previousBleState, receivedBleAction=$receivedBleAction, unlocalizedDescription=$unlocalizedDescription, rssiMin=$rssiMin, rssiMax=$rssiMax, rssiMean=$rssiMean, rssiVariance=$rssiVariance, rssiStdDev=$rssiStdDev, rssiSamples=$rssiSamples, hoursMinutesAndSecondsSinceLastLCRCommunicationString=$hoursMinutesAndSecondsSinceLastLCRCommunicationString, secondsSinceLastLCRCommunication=$secondsSinceLastLCRCommunication, secondsSinceLastSuccessfulConnection=$secondsSinceLastSuccessfulConnection, secondsSinceLastConnectionAttempt=$secondsSinceLastConnectionAttempt, readerState=$readerState, batteryInfo=$batteryInfo, bleRate=$bleRate, firmwareVersion=$firmwareVersion, hardwareSerialNumber=$hardwareSerialNumber, bleConnectType=$bleConnectType, bondedDevicesCountExcludingCurrent=$bondedDevicesCountExcludingCurrent, connectedDevicesCountExcludingCurrent=$connectedDevicesCountExcludingCurrent, internetConnection=$internetConnection, additionalContext=$additionalContext, connectionAttemptNumber=$connectionAttemptNumber, disconnectStatus=$disconnectStatus, connectionError=$connectionError, errorBeforeConnection=$errorBeforeConnection, disconnectRequestedBeforeDisconnection=$disconnectRequestedBeforeDisconnection, bluetoothEnabled=$bluetoothEnabled, willReconnect=$willReconnect, noReconnectReason=$noReconnectReason, applicationInBackground=$applicationInBackground, splitFirmwareVersion=$splitFirmwareVersion)"
  }
}
