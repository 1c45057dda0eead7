package unnamed

/**
 * Serializes values into a sink through its encoder.
 */
class SinkSerializer(@JvmField val encoder: SerializedValueWriter)
