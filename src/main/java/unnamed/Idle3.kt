package unnamed

/** Idle state holding the current readers and the request worker key. */
class Idle3(
  override val readers: CardreadersState,
  override val requestWorkerKey: String
) : RenderStateBase {

  /**
   * Equal only when both readers state and request worker key match, consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Idle3 -> false
      else -> {
        readers == other.readers &&
            requestWorkerKey == other.requestWorkerKey
      }
    }
  }

  override fun hashCode(): Int {
    var result = readers.hashCode()
    result = 31 * result + requestWorkerKey.hashCode()
    return result
  }

  /**
   * Delegates to defaultSafeToString. toString prints the label Idle with the raw readers and key.
   */
  override fun safeToString(): String {
    return defaultSafeToString()
  }

  override fun toString(): String {
    return "Idle(readers=$readers, requestWorkerKey=$requestWorkerKey)"
  }
}
