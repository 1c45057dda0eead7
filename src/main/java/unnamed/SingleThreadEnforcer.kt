package unnamed

import android.app.Activity
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow

/** The code confined to one given thread (the SDK's audio thread). Written from its callers, which call no member of it. */
class SingleThreadEnforcer(val thread: Thread) : ActivityScopeHolder {
  override val resumedActivityFlow = MutableStateFlow(Optional.empty<Activity>())

  override val name: String get() = thread.name

  override fun isCurrentThread(): Boolean = Thread.currentThread() === thread
}
