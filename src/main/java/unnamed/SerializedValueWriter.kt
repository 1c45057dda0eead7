package unnamed

/**
 * Writes a value with the serializer given for it (SinkSerializer's encoder, which TaggedInvoker2's case 4 calls).
 * Written as ValueEncoder, a name the first commit's ValueEncoder.java (Compose text's saver dispatcher) holds.
 */
fun interface SerializedValueWriter {
    fun encodeValue(serializer: ValueSerializer, value: Any?)
}
