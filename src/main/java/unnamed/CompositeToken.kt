/*
 * Holds the ids that make up a composite token and renders them as d: followed by +m:, +u: and +p:
 * segments, one for each non-null id.
 */
package unnamed

data class CompositeToken(
  val deviceId: String,
  val merchantId: String?,
  val unitId: String?,
  val personId: String?
) {

  fun toTokenString(): String {
    val builder = StringBuilder("d:$deviceId")
    // Example: device A, unit U and the rest null gives d:A+u:U.
    if (merchantId != null) {
      builder.append("+m:$merchantId")
    }
    if (unitId != null) {
      builder.append("+u:$unitId")
    }
    if (personId != null) {
      builder.append("+p:$personId")
    }

    return builder.toString()
  }

  override fun toString(): String = toTokenString()
}
