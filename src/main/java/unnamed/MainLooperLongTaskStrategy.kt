@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Looper
import android.util.Printer
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.internal.monitor.AdvancedRumMonitor
import com.datadog.android.rum.tracking.TrackingStrategy
import java.util.concurrent.TimeUnit

/**
 * Instruments the main [Looper] and reports any message whose processing takes longer than
 * [thresholdMs] milliseconds as a long task.
 * @param thresholdMs the threshold above which the processing of a message is reported
 */
internal class MainLooperLongTaskStrategy(
    private val thresholdMs: Long
) : Printer, TrackingStrategy {

    /**
     * Stays null until register, so println reports nothing before then.
     */
    private var sdkCore: SdkCore? = null
    private var dispatchStartNanos: Long = 0
    private val thresholdNanos = TimeUnit.MILLISECONDS.toNanos(thresholdMs)
    private var taskName: String = ""

    override fun unregister(context: Context?) {
        // Clears whatever printer the main looper has, even one installed by other code.
        Looper.getMainLooper().setMessageLogging(null)
    }

    override fun register(sdkCore: SdkCore, context: Context) {
        this.sdkCore = sdkCore
        // setMessageLogging replaces any printer already installed; the looper holds only one.
        Looper.getMainLooper().setMessageLogging(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance is never equal.
        if (other?.javaClass != MainLooperLongTaskStrategy::class.java) return false

        other as MainLooperLongTaskStrategy

        if (thresholdMs != other.thresholdMs) return false

        return true
    }

    override fun hashCode(): Int {
        return thresholdMs.hashCode()
    }

    override fun println(x: String?) {
        if (x == null) return
        // The time is taken before parsing, so string handling is not counted in the duration.
        val endNanoTime: Long = System.nanoTime()

        if (x.startsWith(LOOPER_MESSAGE_PREFIX)) {
            // 21 is the length of LOOPER_MESSAGE_PREFIX, so only the dispatch target is kept as
            // the task name.
            val dispatchTo = x.substring(LOOPER_MESSAGE_PASSED)
            taskName = dispatchTo
            dispatchStartNanos = endNanoTime
            return
        }

        if (x.startsWith(LONG_TASK_MESSAGE_PREFIX)) {
            // A threshold of 100 ms becomes 100,000,000 ns; a duration must exceed it to be
            // reported.
            val duration = endNanoTime - dispatchStartNanos
            // check if task durationNs more than threshold
            if (duration > thresholdNanos) {
                sdkCore?.let {
                    // Reports only if the monitor is an AdvancedRumMonitor; otherwise nothing
                    // happens.
                    val monitor = GlobalRumMonitor.get(it)
                    (monitor as? AdvancedRumMonitor)?.addLongTask(duration, taskName)
                }
            }
        }
    }

    override fun toString(): String {
        return "MainLooperLongTaskStrategy($thresholdMs)"
    }

    internal companion object {
        internal const val LOOPER_MESSAGE_PREFIX = ">>>>> Dispatching to "
        internal const val LOOPER_MESSAGE_PASSED = 21
        internal const val LONG_TASK_MESSAGE_PREFIX = "<<<<< Finished to "
    }
}
