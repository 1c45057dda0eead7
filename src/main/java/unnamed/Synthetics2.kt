/*
 * Holds test and result IDs with an optional injected flag, and prints as Synthetics.
 */
package unnamed

public data class Synthetics2(
  public val testId: String,
  public val resultId: String,
  public val injected: Boolean?
) {
  override fun toString(): String =
    "Synthetics(testId=$testId, resultId=$resultId, injected=$injected)"
}
