/*
 * Holds a matched value and its range; toString names it MatchGroup.
 */
package unnamed

import kotlin.ranges.IntRange

data class MatchGroup2(
   val value: String,
   val range: IntRange
) {
   override fun toString(): String = "MatchGroup(value=$value, range=$range)"
}
