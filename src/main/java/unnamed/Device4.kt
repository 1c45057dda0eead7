/*
 * Holds an architecture string; toString labels it Device.
 */
package unnamed

public data class Device4(
  public val architecture: String,
) {
  override fun toString(): String = "Device(architecture=$architecture)"
}
