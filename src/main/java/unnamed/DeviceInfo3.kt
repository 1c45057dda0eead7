/*
 * Holds a serializable snapshot of device and screen properties. The Build-backed fields default
 * to values read from android.os.Build when an instance is made, and @Required makes decoding fail
 * if they are absent, instead of quietly filling in the local device's values.
 */
package unnamed

import android.os.Build
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class DeviceInfo3(
    public val advertisingId: String? = null,
    @Required public val brand: String = Build.BRAND,
    public val identifier: String,
    @Required public val buildDevice: String = Build.DEVICE,
    @Required public val buildProduct: String = Build.PRODUCT,
    public val cpuAbi: String,
    public val densityDpi: Int,
    @Required public val manufacturer: String = Build.MANUFACTURER,
    @Required public val model: String = Build.MODEL,
    public val orientation: String,
    public val screenHeight: Int,
    public val screenWidth: Int
) {
    /**
     * Assembled by string concatenation under the label DeviceInfo, not the class name; a null
     * advertisingId prints as null.
     */
    public override fun toString(): String {
        return "DeviceInfo(advertisingId=" + advertisingId + ", brand=" + brand + ", identifier=" + identifier +
            ", buildDevice=" + buildDevice + ", buildProduct=" + buildProduct + ", cpuAbi=" + cpuAbi +
            ", densityDpi=" + densityDpi + ", manufacturer=" + manufacturer + ", model=" + model +
            ", orientation=" + orientation + ", screenHeight=" + screenHeight + ", screenWidth=" + screenWidth + ")"
    }
}
