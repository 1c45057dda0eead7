package androidx.room

import kotlinx.coroutines.launch

/**
 * The multi-instance invalidation client's callback: tables that another instance invalidated are emitted on the
 * client's shared flow, in the client's scope.
 */
class e(private val client: f) : IMultiInstanceInvalidationCallback.Stub() {
    override fun onInvalidation(tables: Array<out String>) {
        client.d.launch { client.h.emit(tables.toSet()) }
    }
}
