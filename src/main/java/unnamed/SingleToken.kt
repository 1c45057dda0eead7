/*
 * Wraps one SingleUserContext as a value. Equality, hash and string form all come from that
 * context, so tokens with equal contexts are interchangeable as map keys.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.SingleUserContext

public class SingleToken(
  public val context: SingleUserContext,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleToken) return false

    if (context != other.context) return false

    return true
  }

  override fun hashCode(): Int {
    return context.hashCode()
  }

  override fun toString(): String {
    return "SingleToken(context=$context)"
  }
}
