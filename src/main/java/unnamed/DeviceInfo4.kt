/*
 * Describes a device for an error event: type, name, model, brand and architecture must be passed,
 * while locale, time zone, battery, power saving and brightness values default to null. equals and
 * hashCode treat two instances as equal only when all eleven properties match. toString prints the
 * values under the label "Device".
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

class DeviceInfo4(
    val type: ErrorEvent.DeviceType?,
    val name: String?,
    val model: String?,
    val brand: String?,
    val architecture: String?,
    val locale: String? = null,
    val locales: List<String>? = null,
    val timeZone: String? = null,
    val batteryLevel: Number? = null,
    val powerSavingMode: Boolean? = null,
    val brightnessLevel: Number? = null
) {

    /**
     * Checks identity first, then the class, then each property in declaration order, returning at
     * the first mismatch. Two nulls compare equal. For batteryLevel and brightnessLevel, Number
     * equality uses the boxed type, so Int 5 and Double 5.0 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceInfo4) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.model != other.model) {
            return false
        }
        if (this.brand != other.brand) {
            return false
        }
        if (this.architecture != other.architecture) {
            return false
        }
        if (this.locale != other.locale) {
            return false
        }
        // List equality compares element by element, so the same locales in a different order make
        // the objects unequal.
        if (this.locales != other.locales) {
            return false
        }
        if (this.timeZone != other.timeZone) {
            return false
        }
        if (this.batteryLevel != other.batteryLevel) {
            return false
        }
        if (this.powerSavingMode != other.powerSavingMode) {
            return false
        }
        return this.brightnessLevel == other.brightnessLevel
    }

    /**
     * Each null property adds 0, and the running total is multiplied by 31 before the next
     * property is added. With everything null the hash is 0. If only brightnessLevel is set, to
     * Int 7, the hash is 7. If only powerSavingMode is true, the hash is 1231 × 31 = 38161.
     */
    override fun hashCode(): Int {
        var result = (this.type?.hashCode() ?: 0) * 31
        result = (result + (this.name?.hashCode() ?: 0)) * 31
        result = (result + (this.model?.hashCode() ?: 0)) * 31
        result = (result + (this.brand?.hashCode() ?: 0)) * 31
        result = (result + (this.architecture?.hashCode() ?: 0)) * 31
        result = (result + (this.locale?.hashCode() ?: 0)) * 31
        result = (result + (this.locales?.hashCode() ?: 0)) * 31
        result = (result + (this.timeZone?.hashCode() ?: 0)) * 31
        result = (result + (this.batteryLevel?.hashCode() ?: 0)) * 31
        result = (result + (this.powerSavingMode?.hashCode() ?: 0)) * 31
        return result + (this.brightnessLevel?.hashCode() ?: 0)
    }

    /**
     * Null properties print as "null". The label is "Device", not the class name.
     */
    override fun toString(): String {
        return "Device(type=" + this.type + ", name=" + this.name + ", model=" + this.model + ", brand=" + this.brand + ", architecture=" + this.architecture + ", locale=" + this.locale + ", locales=" + this.locales + ", timeZone=" + this.timeZone + ", batteryLevel=" + this.batteryLevel + ", powerSavingMode=" + this.powerSavingMode + ", brightnessLevel=" + this.brightnessLevel + ")"
    }
}
