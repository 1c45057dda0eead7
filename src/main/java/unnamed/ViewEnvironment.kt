/*
 * Map-backed set of values keyed by ViewEnvironmentKey, where a lookup of a missing key falls back
 * to the key's default. Adding entries through merge or withEntry runs the key's combine on any
 * existing non-null value, and equality compares the maps.
 */
package unnamed

import com.squareup.workflow1.ui.ViewEnvironmentKey
import kotlin.collections.emptyMap

public class ViewEnvironment(public val values: Map<ViewEnvironmentKey<*>, Any?>) {

  @Suppress("UNCHECKED_CAST")
  public operator fun <T : Any> get(key: ViewEnvironmentKey<out T>): T =
    values.getOrElse(key) { key.default } as T

  public fun merge(other: ViewEnvironment): ViewEnvironment {
    // Equal or empty sides return an existing instance without copying the map.
    if (this == other) return this
    if (other.values.isEmpty()) return this
    if (this.values.isEmpty()) return other
    val newValues = values.toMutableMap()
    for ((otherKey, otherValue) in other.values) {
      // Existing entries are combined with the incoming value by their key.
      @Suppress("UNCHECKED_CAST")
      val value =
        values[otherKey]?.let { (otherKey as ViewEnvironmentKey<Any?>).combine(it, otherValue) } ?: otherValue
      newValues[otherKey] = value
    }
    return ViewEnvironment(newValues)
  }

  public fun withEntry(entry: Pair<ViewEnvironmentKey<*>, Any?>): ViewEnvironment {
    val (key, newValue) = entry
    @Suppress("UNCHECKED_CAST")
    val value = values[key]
      ?.let { (key as ViewEnvironmentKey<Any?>).combine(it, newValue) }
      ?: newValue
    return ViewEnvironment(values + (key to value))
  }

  override fun equals(other: Any?): Boolean =
    (other as? ViewEnvironment)?.let { it.values == values } ?: false

  override fun hashCode(): Int = values.hashCode()

  override fun toString(): String = "ViewEnvironment($values)"

  public companion object {
    public val EMPTY: ViewEnvironment = ViewEnvironment(emptyMap())
  }
}
