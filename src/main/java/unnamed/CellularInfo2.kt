/*
 * Holds a cellular network's technology and carrier name, each possibly null.
 */
package unnamed

data class CellularInfo2(
    val technology: String?,
    val carrierName: String?
)
