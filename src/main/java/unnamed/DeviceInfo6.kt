/*
 * Nullable architecture, brand and model of a device, printed as Device(...).
 */
package unnamed

data class DeviceInfo6(
  val architecture: String?,
  val brand: String?,
  val model: String?
) {
  override fun toString(): String {
    return "Device(architecture=$architecture, brand=$brand, model=$model)"
  }
}
