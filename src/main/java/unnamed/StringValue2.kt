/*
 * Wraps a string; equality, hash code and toString all come from the wrapped value.
 */
package unnamed

public class StringValue2(public val value: String) {
    public override fun equals(other: Any?): Boolean = (other is StringValue2) && (value == other.value)
    public override fun hashCode(): Int = value.hashCode()
    public override fun toString(): String = value
}
