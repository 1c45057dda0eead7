/*
 * Treats a stored Short as unsigned when comparing and printing, so -1 reads as 65535.
 */
package unnamed

public inline class UnsignedShort(private val value: Short) : Comparable<UnsignedShort> {
  public override operator fun compareTo(other: UnsignedShort): Int =
    (this.value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)
  public override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}
