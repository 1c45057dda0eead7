/*
 * Names a coroutine through a context element stored under the companion Key, so
 * context[CoroutineName] finds it. Equality and hashing depend only on name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class CoroutineName(public val name: String) : AbstractCoroutineContextElement(CoroutineName) {
  public companion object Key : CoroutineContext.Key<CoroutineName>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoroutineName) return false

    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  public override fun toString(): String = "CoroutineName($name)"
}
