/*
 * A Trigger holding one refreshAt instant; toString labels it Deferred.
 */
package unnamed

import org.threeten.bp.Instant

data class Deferred2(
  val refreshAt: Instant
) : Trigger {
  override fun toString(): String = "Deferred(refreshAt=$refreshAt)"
}
