package unnamed

import shadow.com.bugsnag.android.Event
import shadow.com.bugsnag.android.OnErrorCallback

/**
 * The crash reporter's error callbacks: kind 0 runs on every event of its configuration, kind 1
 * on the report of a failure to record build info, kind 2 on the report of a failure to log crash
 * metadata. Each keeps the event.
 */
class NotifyNetworkCall(val kind: Byte) : OnErrorCallback {
  override fun onError(event: Event): Boolean = true
}
