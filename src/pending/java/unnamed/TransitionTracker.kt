/*
 * Keeps a MatchState and a tracked transition for an owner, driven by two counters. update applies
 * the pending request when the request counter has moved and re-selects indexedTransition when the
 * index counter differs from lastIndex. advanceIndex bumps the index counter when the tracked
 * transition is stale. Both methods cast owner to m and dereference the holders, so they need the
 * first constructor, because the second leaves them null.
 */
package unnamed

import androidx.compose.animation.StateChangeRequest
import androidx.compose.animation.k
import androidx.compose.animation.m

internal class TransitionTracker {

  private val owner: Any

  private var state: ValueHolder<MatchState>? = null

  // Incrementing this makes update() apply the pending state change request.
  private var requestSemaphore: AnimatedValue? = null
  /**
   * This is the request counter value that update last handled, and a mismatch signals a new
   * request.
   */
  private var lastStateChangeRequestCount = 0
  private var pendingRequests: StateChangeRequest? = null

  /**
   * This is the indexChanged value that update last consumed, and it starts at -1 under the second
   * constructor.
   */
  private var lastIndex = 0

  private var indexedTransition: k? = null
  private var indexChanged: AnimatedValue? = null

  val currentMatchState: MatchState
    get() = state!!.value

  internal constructor(m: m<*>) {
    this.owner = m
    state = valueHolderOf(FallbackTransition)
    requestSemaphore = AnimatedValue(0)
    pendingRequests = StateChangeRequest.NoRequest
    indexChanged = AnimatedValue(0)
    lastIndex = 0
    indexedTransition = null
  }

  internal constructor(host: TrackerHost) {
    this.owner = host
    lastStateChangeRequestCount = 0
    lastIndex = -1
    requestSemaphore = null
    pendingRequests = null
    indexChanged = null
    state = null
    indexedTransition = null
  }

  fun advanceIndex() = (owner as m<*>).run {
    val nextIndex = h.find { n -> n.a().b() }
    // The bump happens when the first match's l differs from indexedTransition, or when nothing
    // matches but a transition is tracked. For example, with no match and a tracked value, the let
    // gives null and null != false is true. If both are null, the first clause fails.
    if ((nextIndex != null || indexedTransition != null) &&
      (nextIndex?.let { n -> n.l != indexedTransition } != false)
    ) {
      // It sets lastIndex + 1 rather than incrementing, so several calls before update still leave
      // only one pending change.
      indexChanged!!.value = lastIndex + 1
    }
  }

  fun update() {
    val manager = owner as m<*>
    val requests = requestSemaphore as AnimatedValue
    if (requests.value != lastStateChangeRequestCount) {
      lastStateChangeRequestCount = requests.value

      // Ordinal 3 falls back, 0 keeps the state, 1 attaches indexedTransition, and 2 either falls
      // back or resets.
      val matchState = when ((pendingRequests as StateChangeRequest).ordinal) {
        3 -> FallbackTransition
        0 -> currentMatchState
        1 -> currentMatchState.withTransition(indexedTransition)
        2 -> {
          // Falls back while a listed transition still matches the tracked one
          if (manager.h.any { n -> n.l == indexedTransition }) {
            FallbackTransition
          } else {
            currentMatchState.reset()
          }
        }
        else -> {
          Unreachable.noWhenBranchMatched()
          return
        }
      }
      state!!.value = matchState
      // Clearing the request stops a later counter change from applying it again.
      pendingRequests = StateChangeRequest.NoRequest
    }

    // If the index counter has not moved since the last update, there is nothing to re-select.
    if ((indexChanged as AnimatedValue).value == lastIndex) return

    val n =
      if (manager.b.c()) {
        manager.h.find { n -> n.a().b() }
      } else {
        manager.g.find { n -> n.a().b() }
      }

    if (n?.l != indexedTransition) {
      indexedTransition = n?.l
    }

    // Recording the consumed value makes later calls skip selection until the counter moves again.
    lastIndex = (indexChanged as AnimatedValue).value
  }

}
