package unnamed

import java.util.function.Consumer

/**
 * The screen recording callback the device signals register only to read the recording state that the
 * registration returns (SignalCollector kind 4 removes it at once), so a later state change is ignored.
 * [kind] is the tag its one caller passes; written from that caller.
 */
class ScreenRecordingCallbackHolder(@JvmField val kind: Int) : Consumer<Int> {
  override fun accept(state: Int) {}
}
