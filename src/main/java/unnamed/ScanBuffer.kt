package unnamed

/**
 * MainActivity's licence-capture state. [prefix] is the epoch that enables capture (null: none);
 * [altDevice] is the device being captured, and a capture is in progress while it is set.
 */
class ScanBuffer {
  @JvmField var prefix: String? = null
  @JvmField val heldKeys = HashSet<Pair<Int, Int>>()
  @JvmField val typedText = StringBuilder()
  @JvmField val pendingKeys = ArrayList<KeyPress>()
  @JvmField var altDevice: Int? = null
  @JvmField var startUptimeMs = 0L
  @JvmField var startEventTimeMs = 0L
  @JvmField var lastUptimeMs = 0L
  @JvmField var lastEventTimeMs = 0L
  @JvmField var locked = false
  @JvmField var overflowed = false
  @JvmField var altDigits = ""

  /** Ends the capture in progress; the held keys stay so that their releases are still swallowed. */
  fun resetCapture() {
    altDevice = null
    pendingKeys.clear()
    typedText.setLength(0)
    startUptimeMs = 0L
    startEventTimeMs = 0L
    lastUptimeMs = 0L
    lastEventTimeMs = 0L
    locked = false
    overflowed = false
    altDigits = ""
  }

  /** Drops the capture and the held keys, replaying nothing. */
  fun clear() {
    resetCapture()
    heldKeys.clear()
  }
}
