/*
 * Wraps a MultiUserContext as a value whose equality, hash and text form come from that context
 * alone.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MultiUserContext

internal class MultiUser(val context: MultiUserContext) {
  override fun equals(other: Any?): Boolean = this === other ||
      (other is MultiUser && context == other.context)

  override fun hashCode() = context.hashCode()

  override fun toString() = "MultiUser(context=$context)"
}
