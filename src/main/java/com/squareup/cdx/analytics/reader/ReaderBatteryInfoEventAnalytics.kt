/*
 * Records one battery reading from a card reader as a serializable CardreaderAnalytics value. The
 * reading covers status, percentage, level, voltage, current, temperature and a critical flag,
 * together with the reader's type, connection, firmware and serial number. Equality, hashing and
 * printing are written out by hand over all eleven properties in constructor order, so a new
 * property has to be added to each.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * The numeric readings are plain Ints with no range checks. A percentage outside 0 to 100, or a
 * negative current or temperature, is stored and compared exactly as given.
 */
@Serializable
public class ReaderBatteryInfoEventAnalytics(
  public val batteryStatus: String,
  public val batteryPercentage: Int,
  public val batteryLevel: String,
  public val voltage: Int,
  public val current: Int,
  public val temperature: Int,
  public val isCritical: Boolean,
  public val readerType: String,
  public val connectionType: String,
  public val firmwareVersion: String,
  public val serialNumber: String,
) : CardreaderAnalytics() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReaderBatteryInfoEventAnalytics) return false

    if (batteryStatus != other.batteryStatus) return false
    if (batteryPercentage != other.batteryPercentage) return false
    if (batteryLevel != other.batteryLevel) return false
    if (voltage != other.voltage) return false
    if (current != other.current) return false
    if (temperature != other.temperature) return false
    if (isCritical != other.isCritical) return false
    if (readerType != other.readerType) return false
    if (connectionType != other.connectionType) return false
    if (firmwareVersion != other.firmwareVersion) return false
    if (serialNumber != other.serialNumber) return false

    return true
  }

  override fun hashCode(): Int {
    var result = batteryStatus.hashCode()
    // Int readings enter the hash as their raw values. For example, with batteryStatus hash s and
    // batteryPercentage 80, the running value after this line is 31 * s + 80.
    result = 31 * result + batteryPercentage
    result = 31 * result + batteryLevel.hashCode()
    result = 31 * result + voltage
    result = 31 * result + current
    result = 31 * result + temperature
    result = 31 * result + isCritical.hashCode()
    result = 31 * result + readerType.hashCode()
    result = 31 * result + connectionType.hashCode()
    result = 31 * result + firmwareVersion.hashCode()
    result = 31 * result + serialNumber.hashCode()
    return result
  }

  /**
   * Numbers print as bare integers with no units, and isCritical prints as true or false.
   */
  override fun toString(): String {
    return "ReaderBatteryInfoEventAnalytics(" +
      "batteryStatus=$batteryStatus, " +
      "batteryPercentage=$batteryPercentage, " +
      "batteryLevel=$batteryLevel, " +
      "voltage=$voltage, " +
      "current=$current, " +
      "temperature=$temperature, " +
      "isCritical=$isCritical, " +
      "readerType=$readerType, " +
      "connectionType=$connectionType, " +
      "firmwareVersion=$firmwareVersion, " +
      "serialNumber=$serialNumber)"
  }
}
