package unnamed

/**
 * An animation over [AnimVector] values: its duration (computeTimestamp), its end velocity
 * (resolve), and its velocity (build) and value (buildFallback) at a play time in nanoseconds.
 */
interface VectorAnimation {
  fun computeTimestamp(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long

  fun resolve(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

  fun build(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

  fun buildFallback(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}
