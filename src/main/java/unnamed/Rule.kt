/*
 * Value pairing a rule id with a flag for whether it is experimental.
 */
package unnamed

data class Rule(
  val id: String,
  val experimental: Boolean
)
