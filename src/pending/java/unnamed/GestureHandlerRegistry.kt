/*
 * Holds gesture handlers by tag and tracks which view tag each is attached to. Two sparse arrays
 * record this and are kept in step by attachHandler and detachHandler: viewIdByTag maps a handler
 * tag to a view tag, and handlersByViewId maps a view tag to its handlers. Registry state changes
 * under the registry's monitor, and each per-view list is also locked on itself while it is
 * modified. updateHandler moves a handler by detaching it, changing its mode and view, then
 * reattaching it.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import com.facebook.react.bridge.UiThreadUtil
import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorView

class GestureHandlerRegistry {
    /**
     * Handlers in the registry, keyed by handler tag.
     */
    val handlersByTag: SparseArray<ToggleBase> = SparseArray()

    /**
     * Holds at most one entry per handler, because attachHandler throws if the handler already has
     * one.
     */
    @JvmField
    val viewIdByTag: SparseArray<Int> = SparseArray()

    /**
     * A list is created when the first handler is attached to a view tag and removed once
     * detaching empties it.
     */
    @JvmField
    val handlersByViewId: SparseArray<ArrayList<ToggleBase>> = SparseArray()

    /**
     * Detector views registered for a view tag.
     */
    val viewsByViewId: MutableMap<Int, MutableMap<RNGestureHandlerDetectorView, Any?>> = LinkedHashMap()

    @Synchronized
    fun updateHandler(
        handlerTag: Int,
        viewTag: Int,
        mode: Int,
        detectorView: RNGestureHandlerDetectorView
    ): Boolean {
        val handler = handlersByTag[handlerTag] ?: return false
        // Detaching first is required because attachHandler throws for a handler that is still
        // attached.
        detachHandler(handler)
        handler.mode = mode
        handler.view = detectorView
        attachHandler(viewTag, handler)
        return true
    }

    @Synchronized
    fun unregisterView(detectorView: RNGestureHandlerDetectorView, viewTag: Int) {
        val views = viewsByViewId[viewTag]
        if (views == null) return
        views.remove(detectorView)
        if (views.isEmpty()) {
            viewsByViewId.remove(viewTag)
            return
        }
    }

    @Synchronized
    fun detachViewIfMatching(detectorView: RNGestureHandlerDetectorView, handlerTag: Int) {
        val handler = handlersByTag[handlerTag] ?: return
        // A handler that updateHandler has since moved to another detector view stays attached.
        if (handler.view != detectorView) return
        detachHandler(handler)
    }

    @Synchronized
    fun detachHandler(handler: ToggleBase) {
        val viewTag = viewIdByTag[handler.tag]
        if (viewTag != null) {
            viewIdByTag.remove(handler.tag)
            val viewHandlers = handlersByViewId[viewTag]
            if (viewHandlers != null) {
                synchronized(viewHandlers) {
                    viewHandlers.remove(handler)
                }
                if (viewHandlers.size == 0) {
                    handlersByViewId.remove(viewTag)
                }
            }
        }

        // The cleanup runnable is queued to the UI thread even when the handler had no attachment
        // to remove.
        if (handler.cleanup != null) {
            UiThreadUtil.runOnUiThread(SwitchedRunnable(handler, 1))
        }
    }

    @Synchronized
    fun removeHandler(handlerTag: Int) {
        val handler = handlersByTag[handlerTag] ?: return
        detachHandler(handler)
        handlersByTag.remove(handlerTag)
    }

    @Synchronized
    fun getHandler(handlerTag: Int): ToggleBase? = handlersByTag[handlerTag]

    /**
     * Returns the stored list itself, the same object that attachHandler and detachHandler change
     * while locked on it.
     */
    fun getHandlersForView(view: View): ArrayList<ToggleBase>? = synchronized(this) {
        val viewTag = view.id
        synchronized(this) {
            handlersByViewId[viewTag]
        }
    }

    fun registerHandler(toggleBase: ToggleBase) {
        val contains: Boolean
        synchronized(this) {
            handlersByTag.put(toggleBase.tag, toggleBase)
            val views = viewsByViewId[toggleBase.tag]
            contains = !views.isNullOrEmpty()
        }

        // The registry lock is released before the follow-up task runs. The task runs inline when
        // already on the UI thread and is otherwise wrapped and posted there.
        if (!contains) return

        val task = SwitchedTask(this, toggleBase, 5)
        if (UiThreadUtil.isOnUiThread()) {
            task.invoke()
        } else {
            UiThreadUtil.runOnUiThread(MultiTaskRunnable(10, task))
        }
    }

    @Synchronized
    fun attachHandler(viewTag: Int, handler: ToggleBase) {
        if (viewIdByTag.get(handler.tag) != null) {
            throw IllegalStateException("Handler $handler already attached")
        }
        viewIdByTag.put(handler.tag, viewTag)
        val viewHandlers = handlersByViewId.get(viewTag)
        if (viewHandlers == null) {
            val newViewHandlers = ArrayList<ToggleBase>(1)
            newViewHandlers.add(handler)
            handlersByViewId.put(viewTag, newViewHandlers)
        } else {
            synchronized(viewHandlers) {
                viewHandlers.add(handler)
            }
        }
    }
}
