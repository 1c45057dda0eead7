package unnamed

/**
 * Writes a value with the serializer given for it.
 */
fun interface ValueEncoder {
    fun encodeValue(serializer: ValueSerializer, value: Any?)
}
