/*
 * Acts as a no-argument function whose result is chosen by a byte code, mapping each of seven
 * codes to one action or object built from the held activity and every other code to a fallback
 * branch.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import com.stripe.android.customersheet.CustomerSheet
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory

// Creates the activity-scoped object selected by [kind].
class ComponentActivityFactory(
  val activity: ComponentActivity,
  val kind: Byte,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      // Kind 0 runs the call only for its side effect, so invoke returns Unit.
      0.toByte() -> activity.reportFullyDrawn()
      1.toByte() -> ComponentActivity.e(activity)
      // Kind 2 returns the new DefaultBase after passing it to the dispatcher's b.
      2.toByte() -> DefaultBase().apply { activity.navigationEventDispatcher.b(this) }
      3.toByte() -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
      4.toByte() -> run {
        val dispatcher = OnBackPressedDispatcher(ActivityRunnable(activity, 0.toByte()))
        // Below API 33 the dispatcher is returned without the lifecycle registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // Off the main thread, the registration is posted to the main looper.
          if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(PairRunnable(activity, dispatcher, 5.toByte()))
          } else {
            activity.lifecycle.a(BackPressedLifecycleObserver(dispatcher, activity, 0.toByte()))
          }
        }
        dispatcher
      }
      5.toByte() -> CustomerSheet.b(activity)
      6.toByte() -> CustomerSheet.a(activity)
      else -> FlowControllerFactory.a(activity)
    }
  }
}
