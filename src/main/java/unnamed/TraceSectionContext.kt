/*
 * Opens a platform trace section each time a coroutine carrying this element resumes on a thread,
 * and closes it when the coroutine leaves that thread. A per-thread stack records whether each
 * resume actually began a section. Restore therefore ends only sections that were begun, even if
 * tracing is switched on or off in between.
 */
package unnamed

import android.os.Trace
import com.squareup.util.Strings
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import androidx.tracing.Trace as TraceSection
import kotlinx.coroutines.CoroutineName as CoroutineLabel
import kotlinx.coroutines.ThreadContextElement as ThreadContextHook

class TraceSectionContext(
  val name: String,
  val id: Int,
  traceIndex: Int
) : ThreadContextHook<Unit> {

  /**
   * With id 3 and traceIndex 0 the prefix is "C3:0:", so a coroutine named worker with name load
   * gets the label "C3:0:worker:load".
   */
  val labelPrefix = "C${id}:$traceIndex:"

  @Volatile
  lateinit var traceSectionLabel: String

  private val sectionsBegun = object : ThreadLocal<ArrayDeque<Boolean>>() {
    override fun initialValue() = ArrayDeque<Boolean>()
  }

  init {
    if (TraceSection.isEnabled()) {
      TraceSection.beginSection("Creating $labelPrefix$name")
      Trace.endSection()
    }
  }

  override fun updateThreadContext(context: CoroutineContext): Unit {
    val isTracingEnabled = TraceSection.isEnabled()
    sectionsBegun.get().addLast(isTracingEnabled)
    val lastTracingEnabled = tracingEnabled.getAndSet(isTracingEnabled)

    if (isTracingEnabled) {
      // On a switch from disabled to enabled, traceCounter moves to one past traceGeneration.
      if (!lastTracingEnabled) traceCounter.set(traceGeneration.get() + 1)
      // The label is built on the first traced resume and reused after that, so a later change of
      // coroutine name does not alter it.
      if (!::traceSectionLabel.isInitialized) {
        val dispatcherName = (context[CoroutineLabel.Key] as CoroutineLabel?)
          ?.name
          ?.replace(" (Kotlin reflection is not available)", "")
          ?.let { Strings.stripPackageNames(it) }

        traceSectionLabel = if (dispatcherName != null) {
          "$labelPrefix" + dispatcherName + ":" + name
        } else {
          "$labelPrefix" + name
        }
      }

      TraceSection.beginSection(traceSectionLabel)
    }
  }

  override fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Unit
  ) {
    if (sectionsBegun.get().removeLastOrNull() == true) Trace.endSection()
  }

  override val key: CoroutineContext.Key<*>
    get() = KEY

  companion object {
    val KEY = ContextElementKey()

    val traceCounter = AtomicInteger()
    val traceGeneration = AtomicInteger()
    val tracingEnabled = AtomicBoolean(TraceSection.isEnabled())
  }
}
