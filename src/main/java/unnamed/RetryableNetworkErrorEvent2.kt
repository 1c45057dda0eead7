package unnamed

class RetryableNetworkErrorEvent2(val reason: String) :
  BaseEngineEvent("EmvWorkflow Retryable Network Error") {

  /**
   * Equality compares only reason, because the BaseEngineEvent label is the same for every instance.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is RetryableNetworkErrorEvent2 -> false
      else -> reason == other.reason
    }
  }

  override fun hashCode(): Int {
    return reason.hashCode()
  }

  override fun toString(): String {
    return "RetryableNetworkErrorEvent(reason=$reason)"
  }
}
