package unnamed

/**
 * Marks an object as having resources that need to be released.
 */
interface Releasable : AutoCloseable {
  /** Whether the resource is still held. */
  val isHeld: Boolean

  /** Releases the resource if it is still held; whether this call released it. */
  fun release(): Boolean

  override fun close() {
    release()
  }
}
