package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The NFC tag detector's state: whether NFC reader mode is on for the foreground activity (off at
 * first), which the reader mode enabler pushes after each change. Written from its callers (the
 * reader mode enabler; the app's singleton factory creates one).
 */
class CommandQueue {
  val readerModeEnabled: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
}
