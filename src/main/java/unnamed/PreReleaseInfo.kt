/*
 * Value type that flags invisibility and carries an optional list of poisoning feature names.
 */
package unnamed

data class PreReleaseInfo(
  val isInvisible: Boolean,

  val poisoningFeatures: List<String> = emptyList()
) {
  companion object {
    private val DEFAULT = PreReleaseInfo(isInvisible = false)
  }
}
