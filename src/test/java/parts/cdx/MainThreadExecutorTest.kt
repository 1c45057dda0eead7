/*
 * Schedules two delayed tasks and one immediate task on a main-looper executor, cancels one of the
 * delayed tasks, then advances the looper clock past the delay. It checks that the immediate task
 * ran first, that the other delayed task still ran, and that the cancelled one never ran.
 */
package parts.cdx

import android.os.Handler
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MainThreadExecutor

/** The brand audio executor (the TMN audio requests' player runs on it): a cancelled delayed task never runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainThreadExecutorTest {
  @Test
  fun cancelDropsOnlyTheCancelledDelayedTask() {
    val ran = mutableListOf<String>()
    val check = Runnable { ran += "check" }
    val executor = MainThreadExecutor(Handler(Looper.getMainLooper()))
    executor.scheduleDelayed(check, 1000L)
    executor.scheduleDelayed({ ran += "other" }, 1000L)
    // The cancel is by task reference, so the other task with the same delay stays queued.
    executor.cancel(check)
    executor.execute { ran += "now" }

    // Two seconds on the paused looper clock passes the 1000-ms delay, so every task still queued
    // runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertEquals(listOf("now", "other"), ran)
  }
}
