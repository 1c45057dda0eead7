/*
 * Holds device, OS and configuration data for a telemetry event plus an open map of extra
 * properties, and includes that map in equality and hashing.
 */
package unnamed

import com.datadog.android.telemetry.model.TelemetryConfigurationEvent

class Telemetry2(
    val device: DeviceInfo6,
    val os: OsInfo4,
    val configuration: TelemetryConfigurationEvent.Configuration
) {
    /**
     * The map is mutable and part of hashCode, so adding an entry after the object is used as a
     * hash key changes its hash.
     */
    val additionalProperties: MutableMap<String, Any?> = mutableMapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Telemetry2) return false

        if (device != other.device) return false
        if (os != other.os) return false
        if (configuration != other.configuration) return false
        if (additionalProperties != other.additionalProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + configuration.hashCode()
        result = 31 * result + additionalProperties.hashCode()
        return result
    }

    override fun toString(): String =
        "Telemetry(" +
                "device=$device, " +
                "os=$os, " +
                "configuration=$configuration, " +
                "additionalProperties=$additionalProperties)"

    companion object {
        /**
         * Four names, including type, which no property of this class carries.
         */
        @JvmField
        val KEYS: Array<String> = arrayOf("device", "os", "type", "configuration")
    }
}
