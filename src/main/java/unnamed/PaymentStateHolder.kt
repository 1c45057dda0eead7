/*
 * Wraps one Annotations value, imported as Collection2, so two holders are equal and hash alike
 * exactly when their wrapped values are.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as Collection2

internal class PaymentStateHolder(
  val state: Collection2
) {

  override fun equals(other: Any?): Boolean {
    if (other !is PaymentStateHolder) {
      return false
    }
    return other.state == state
  }

  override fun hashCode(): Int {
    return state.hashCode()
  }
}
