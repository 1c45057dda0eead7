/*
 * Carries nullable device details for a long-task event and prints them under the label Device.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent

data class DeviceInfo2(
    val deviceType: LongTaskEvent.DeviceType?,
    val name: String?,
    val model: String?,
    val brand: String?,
    val architecture: String?,
    val locale: String?,
    val locales: List<*>?,
    val timeZone: String?,
    val batteryLevel: Number?,
    val powerSavingMode: Boolean?,
    val brightnessLevel: Number?
) {
    /**
     * The text starts with Device rather than the class name and labels deviceType as type; each
     * null field prints as null.
     */
    override fun toString(): String =
        "Device(type=$deviceType, name=$name, model=$model, brand=$brand, architecture=$architecture" +
            ", locale=$locale, locales=$locales, timeZone=$timeZone, batteryLevel=$batteryLevel" +
            ", powerSavingMode=$powerSavingMode, brightnessLevel=$brightnessLevel)"
}
