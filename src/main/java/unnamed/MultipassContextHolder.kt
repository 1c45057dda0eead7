/*
 * Holds one session user context; equality, hash and string form are all taken from it, so holders
 * of equal contexts are equal.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext

class MultipassContextHolder {
  val context: MultipassSessionUserContext
  constructor(`value`: MultipassSessionUserContext) {
    this.context = `value`
  }

  override fun toString(): kotlin.String = "Multipass(context=${this.context})"
  override fun hashCode(): kotlin.Int = this.context.hashCode()
  override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is MultipassContextHolder && this.context == other.context
}
