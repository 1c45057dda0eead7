package unnamed

import android.app.Activity
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A thread the code is confined to (MainThread2 is the main one); RealConnectivityMonitor takes
 * one. Written from its callers; ActivityListener mirrors the resumed activity into it.
 */
interface ActivityScopeHolder {
  val resumedActivityFlow: MutableStateFlow<Optional<Activity>>
}
