package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Releasable that will release a mutex if it's currently held.
 *
 * @param mutex the mutex to optionally release.
 */
public class MutexReleaser(
  public val mutex: Mutex,
) : Releasable {

  private val heldFlag = PaintFactory.newFlag(false)

  override val isHeld: Boolean
    get() = heldFlag.isSet()

  /**
   * Unlocks only when heldFlag.tryRelease() succeeds. Otherwise it returns false and leaves the
   * mutex alone.
   */
  override fun release(): Boolean {
    if (heldFlag.tryRelease()) {
      mutex.unlock()
      return true
    }
    return false
  }
}
