/*
 * Hooks gesture tracking into an Android Window by replacing the window's callback with a wrapper
 * object. The wrapper is given the previous callback, or a NoOpWindowCallback when the window had
 * none. installGestureCallback does nothing for a null window. Otherwise it builds a gesture
 * listener from the tracker's settings, passing the window and context only as weak references,
 * wraps that listener in a VariantWrapper detector, and installs the new callback.
 */
package unnamed

import android.content.Context
import android.view.Window
import java.lang.ref.WeakReference

/**
 * Tracks gestures on a window by wrapping its callback.
 */
class DatadogGesturesTracker(
    val targetPredicates: Array<out TargetPredicate>,
    val eventMapper: EventMapper,
    val actionResolver: ViewOrientationDetector,
    val logger: Scheduler5
) {

    fun installGestureCallback(
        window: Window?,
        context: Context,
        featureHost: FeatureHost
    ) {
        if (window == null) {
            return
        }

        // On a second call, the callback installed by the first call is read here and becomes the
        // original callback handed to the new wrapper.
        val originalCallback = window.callback
            ?: NoOpWindowCallback()
        val windowReference = WeakReference(window)
        val contextReference = WeakReference(context)

        val gesturesListener = com.datadog.android.rum.internal.instrumentation.gestures.a(
            featureHost,
            windowReference,
            targetPredicates,
            eventMapper,
            contextReference,
            logger,
            actionResolver
        )

        val gestureDetector = VariantWrapper(context, gesturesListener)
        window.callback = com.datadog.android.rum.internal.instrumentation.gestures.b(
            window,
            featureHost,
            originalCallback,
            gestureDetector,
            eventMapper,
            targetPredicates,
            logger
        )
    }

    override fun hashCode(): Int {
        var result = 17
        result += result * 31 + targetPredicates.contentHashCode()
        result += result * 31 + EventMapper::class.java.hashCode()
        return result
    }

    /**
     * Equality compares the contents of the predicate array and only the class of eventMapper, not
     * the instance itself. actionResolver and logger are not considered.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != DatadogGesturesTracker::class.java) {
            return false
        }

        other as DatadogGesturesTracker

        return (
            targetPredicates.contentEquals(other.targetPredicates) &&
                eventMapper.javaClass == other.eventMapper.javaClass
            )
    }

    override fun toString(): String {
        return "DatadogGesturesTracker(${targetPredicates.joinToString()})"
    }
}
