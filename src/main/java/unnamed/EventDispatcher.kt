package unnamed

/**
 * Receives the start and end events of a source under the source's key. Written from its caller (DispatchTask
 * cases 17 and 18, which run these on the task's thread with the key from [EventKeys.keyOf]).
 */
interface EventDispatcher {
  // The start event's name is taken in this package by the offline payment log's internal START event
  // (OfflinePaymentLogEvents.kt), which case 17's cast now reaches; it is taken here as any value.
  fun dispatchStart(key: Any?, event: Any?)

  fun dispatchEnd(key: Any?, event: EndEvent?)
}
