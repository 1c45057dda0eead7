/*
 * Declares the power messages a card reader reports: a battery status snapshot, an acknowledgement
 * that reduced charging mode took effect, and a reset countdown. Each is a ReaderOutput, so it
 * passes through the same ReaderMessage hierarchy as the other reader results.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

public object PowerFeatureOutput {
    @Serializable
    public enum class BatteryMode { BATTERY_MODE_CHARGED, BATTERY_MODE_CHARGING, BATTERY_MODE_DISCHARGING, BATTERY_MODE_LOW_CRITICAL }

    /**
     * isCritical is its own field and is not computed from batteryMode here.
     */
    @Serializable
    public data class OnPowerStatus(
        public val percentage: Int,
        public val current: Int,
        public val voltage: Int,
        public val temperature: Int,
        public val isCritical: Boolean,
        public val batteryMode: PowerFeatureOutput.BatteryMode,
    ) : ReaderMessage.ReaderOutput

    @Serializable
    public data object OnReducedChargingModeAcknowledged : ReaderMessage.ReaderOutput

    /**
     * Both countdowns are seconds held as Long, with no range check.
     */
    @Serializable
    public data class OnResetSchedule(
        public val maxUptimeRemainingSeconds: Long,
        public val forcedResetRemainingSeconds: Long,
    ) : ReaderMessage.ReaderOutput
}
