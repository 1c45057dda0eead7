package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lorbelor.customersheet.CustomerSheetManager
import kotlin.jvm.internal.Ref

/**
 * An [NoOpActivityLifecycleCallbacks] that collects every [Activity] created while it is registered.
 *
 * When any [Activity] is destroyed, the collected list is reset and the [ActivityTracker]
 * unregisters itself from the application of the current activity of [CustomerSheetManager].
 */
class ActivityTracker(
  private val activities: Ref.ObjectRef<MutableList<Activity>>,
  private val module: CustomerSheetManager,
) : NoOpActivityLifecycleCallbacks() {

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activities.element.add(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    // This assigns a new list instead of clearing the old one. Anyone still holding the old list
    // keeps its collected activities.
    activities.element = mutableListOf()

    // Unregister through the current activity's application, if there is one.
    module.context.currentActivity?.application?.unregisterActivityLifecycleCallbacks(this)
  }
}
