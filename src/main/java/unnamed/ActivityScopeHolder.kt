package unnamed

import android.app.Activity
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
}
