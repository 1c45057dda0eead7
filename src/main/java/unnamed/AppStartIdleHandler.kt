package unnamed

import android.os.MessageQueue
import android.os.SystemClock

internal class AppStartIdleHandler : MessageQueue.IdleHandler {
  // Records the time from app start to the first idle moment; runs only once.
  override fun queueIdle(): Boolean {
    // Uptime stops during deep sleep, so slept time is not counted.
    val elapsedMillis = SystemClock.uptimeMillis() - AppStartState.appStartData.startUptimeMillis
    AppStartState.appStartData = AppStartState.appStartData.copy(
        elapsedMillis = elapsedMillis
    )
    return false
  }
}
