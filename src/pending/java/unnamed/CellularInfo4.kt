/*
 * The technology and carrier name of a cellular connection; either may be null.
 */
package unnamed

data class CellularInfo(
    val technology: String?,
    val carrierName: String?,
) {
  override fun toString(): String = "Cellular(technology=$technology, carrierName=$carrierName)"
}
