package unnamed

internal class LocalClassType(val type: AbstractKotlinType) : ConstantValue() {
    override fun toString() = "LocalClass(type=$type)"
    /**
     * Equal only to another LocalClassType; the hash uses type alone, to match.
     */
    override fun equals(other: Any?) = other is LocalClassType && type == other.type
    override fun hashCode() = type.hashCode()
}
