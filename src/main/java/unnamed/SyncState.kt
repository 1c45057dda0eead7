/*
 * Pairs a coroutine Mutex with a StateFlow that starts out null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class SyncState {
  val mutex = Mutex()
  val state = MutableStateFlow<Any?>(null)
}
