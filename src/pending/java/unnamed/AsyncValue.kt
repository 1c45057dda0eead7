/*
 * Wraps a suspending getter as a ValueProvider3 that must be read through fetchValue, since the
 * synchronous value property always throws with setup instructions.
 */
package unnamed

public class AsyncValue(
  public val getter: suspend () -> Any?,
) : ValueProvider3 {
  override suspend fun fetchValue()
  : Any? = getter()
  /**
   * Two wrappers are equal exactly when their getters are equal.
   */
  override fun equals(other: Any?)
  : kotlin.Boolean = other is AsyncValue && getter == other.getter
  override fun hashCode()
  : kotlin.Int = getter.hashCode()
  override fun toString() = "AsyncValue(getter=$getter)"

  override val value: Any?
    get() = error("The driver used with SQLDelight is asynchronous, " +
        "so SQLDelight should be configured for\n" +
        "asynchronous usage:\n" +
        "\n" +
        "sqldelight {\n" +
        "  databases {\n" +
        "    MyDatabase {\n" +
        "      generateAsync = true\n" +
        "    }\n" +
        "  }\n" +
        "}")
}
