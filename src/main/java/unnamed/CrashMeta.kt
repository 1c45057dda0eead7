/*
 * Holds seven optional text fields describing a crash report; any of them may be null.
 */
package unnamed

data class CrashMeta(
  val codeType: String?,
  val parentProcess: String?,
  val incidentIdentifier: String?,
  val process: String?,
  val exceptionType: String?,
  val exceptionCodes: String?,
  val path: String?
) {
  /**
   * Labels the output Meta, not CrashMeta, and lists the fields in declaration order.
   */
  override fun toString(): String =
    "Meta(codeType=$codeType, parentProcess=$parentProcess, " +
      "incidentIdentifier=$incidentIdentifier, process=$process, " +
      "exceptionType=$exceptionType, exceptionCodes=$exceptionCodes, path=$path)"
}
