/*
 * Pairs a request number with the deferred that completes its result.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

public data class RequestSignal<T>(
  public val requestNo: Int,
  public val signal: CompletableDeferred<T>
)
