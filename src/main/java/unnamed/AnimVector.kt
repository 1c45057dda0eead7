package unnamed

/**
 * A fixed-size vector of animated float values, read and written by index. newInstance makes an
 * empty vector of the same size.
 */
abstract class AnimVector {
  abstract fun size(): Int

  abstract fun get(index: Int): Float

  abstract fun set(value: Float, index: Int)

  abstract fun newInstance(): AnimVector
}
