package unnamed

import kotlin.coroutines.CoroutineContext

/** Where the flags database is read and written. Written from its callers. */
class DatabaseDispatchers(val forReads: CoroutineContext, val forWrites: CoroutineContext)
