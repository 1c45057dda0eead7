package unnamed

/**
 * Value holding an array of values.
 */
internal data class ArrayValue(val values: ArrayList<out Value<*>>) : Value<ArrayValue>() {
  /**
   * Lists the values in order, each using its own toString.
   */
  override fun toString(): String = "ArrayValue($values)"
}
