/*
 * Wraps one coroutine Mutex that callers share through a public field.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexHolder {

    @JvmField
    val mutex: Mutex = Mutex()
}
