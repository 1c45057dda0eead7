/*
 * Wraps one coroutine Mutex, created unlocked and exposed as a field.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexHolder2 {
    @JvmField
    val mutex: Mutex = Mutex(locked = false)
}
