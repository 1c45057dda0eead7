package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A thread the code is confined to (MainThread2 is the main one); RealConnectivityMonitor takes
 * one. Written from its callers; ActivityListener mirrors the resumed activity into it.
 */
interface ActivityScopeHolder {
  val resumedActivityFlow: MutableStateFlow<Optional<Activity>>

  /** The thread this stands for, by name, and whether the calling thread is it: the main thread unless it says otherwise. */
  val name: String get() = "main"

  fun isCurrentThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

  /** Throws unless called on the thread this stands for. */
  fun assertThread() {
    if (!isCurrentThread()) throw IllegalThreadStateException("Current thread must be $name thread.")
  }

  /** Throws when called on the thread this stands for (MainThread2's: work that must not hold it up). */
  fun ensureAvailable() {
    if (isCurrentThread()) throw IllegalThreadStateException("Current thread must not be $name thread.")
  }

  /** Runs [block] on the thread this stands for: the main thread's looper unless it says otherwise (MainThread2's post). */
  fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
  }
}
