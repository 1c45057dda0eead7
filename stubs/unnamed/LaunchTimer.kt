// Stand-in for papa's launch timer (papa is not served): when the launch began, and the uptime at
// which the main thread last ran the posted idle check.
package unnamed

import android.os.SystemClock

class LaunchTimer(
    @JvmField val startUptime: Long,
    @JvmField val startElapsedRealtime: Long,
    @JvmField val sinceStart: Long?,
    @JvmField val name: String,
) {
    @JvmField var lastUptime: Long? = null

    @JvmField val idleCheck = Runnable { lastUptime = SystemClock.uptimeMillis() }
}
