/*
 * Holds a deferred outcome that onStart, onStop or onDestroy completes with code 3 and no payload.
 * A CompletableDeferred completes only once, so only the first of these calls takes effect. Later
 * calls change nothing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

internal class DeferredResultHolder(
    val resolver: Function1<NavUri?, NavUri?>,
    val retryLimit: Int?,
    val timeoutMillis: Long?
) : MethodProvider2 {

    /**
     * Wraps the map in a resolver and leaves the retry limit and timeout null.
     */
    constructor(
        map: Map<String, String>
    ) : this(LambdaDispatcher3(20.toByte(), map), null, null)

    override fun onStart() {
        result.complete(DeferredOutcome(3, null))
    }

    override fun onStop() {
        result.complete(DeferredOutcome(3, null))
    }

    override fun onDestroy() {
        result.complete(DeferredOutcome(3, null))
    }

    @Volatile
    var listener: RequestNumber? = null

    val result: CompletableDeferred<DeferredOutcome?> =
        CompletableDeferred<DeferredOutcome?>()

    @Volatile
    var lastUpdated: Long? = null
    var handle: DeferredHandle? = null
}
