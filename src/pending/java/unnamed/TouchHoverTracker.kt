/*
 * Moves a gesture through its states from hover and touch events. Hover enter or move in state 0
 * begins and activates it. A stylus hover in state 4 only records stylus data. Leaving the bounds,
 * or lifting a touch outside them, finishes it through dispatchPendingAction. Hover exit posts
 * clearRunnable on the main looper after 4 ms, and the next ACTION_DOWN removes anything still
 * pending. Conflicts with other trackers are settled by view nesting and depth-first order in the
 * view tree.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Gesture handler driven by hover events; conflicts with other hover handlers are resolved
 * by the order of their views in the view tree.
 */
class TouchHoverTracker : ToggleBase() {
  /**
   * Replaced with a fresh StylusData by onReset.
   */
  var lastTouchInfo = StylusData()
  /**
   * The same instance is posted on every hover exit.
   */
  val clearRunnable = DispatchTask2(17, this)
  /**
   * Created on the first hover exit and dropped on ACTION_DOWN, so a later exit builds a new one.
   */
  var handler: Handler? = null

  override fun wantsEventsBeforeActivation(): Boolean = true

  override fun onHandle(
    event: MotionEvent,
    other: MotionEvent,
  ) {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        // Passing null removes every callback and message on this handler, the pending
        // clearRunnable included.
        handler?.removeCallbacksAndMessages(null)
        handler = null
      }
      MotionEvent.ACTION_UP -> {
        // A touch lifted outside the bounds finishes the gesture.
        if (!isWithinBounds) {
          dispatchPendingAction()
        }
      }
    }
  }

  override fun onHandleHover(
    event: MotionEvent,
    other: MotionEvent,
  ) {
    when (event.action) {
      MotionEvent.ACTION_HOVER_EXIT -> {
        if (handler == null) {
          handler = Handler(Looper.getMainLooper())
        }
        // The delay is 4 ms; handler is non-null here because of the check just above.
        handler?.postDelayed(clearRunnable, 4)
      }
      else -> {
        if (!isWithinBounds) {
          dispatchPendingAction()
          return
        }
        // In state 4 a stylus hover only updates lastTouchInfo and returns without beginning
        // again.
        if (state.toInt() == 4 &&
          event.getToolType(0) ==
          MotionEvent.TOOL_TYPE_STYLUS
        ) {
          lastTouchInfo = ComposeUtils.toStylusData(event)
          return
        }
        // Only move or enter in state 0 starts the gesture; other states and actions fall through
        // with no effect.
        if (state.toInt() == 0 &&
          (event.action == MotionEvent.ACTION_HOVER_MOVE || event.action == MotionEvent.ACTION_HOVER_ENTER)
        ) {
          begin()
          activate(false)
        }
      }
    }
  }

  override fun shouldBeCancelledBy(o: ToggleBase): Boolean {
    // For another tracker not nested in this one, this handler is cancelled when its own view is
    // reached before the other's view in a depth-first walk from the root. The !! throws if
    // neither view is found.
    if (o is TouchHoverTracker && !o.containsView(this)) {
      val otherView = o.view!!
      return isAboveInTree(otherView, view!!, otherView.rootView)!!
    }
    return super.shouldBeCancelledBy(o)
  }

  override fun shouldRequireToWaitForFailure(o: ToggleBase): Boolean {
    if (o is TouchHoverTracker &&
      !containsView(o) &&
      !o.containsView(
        this,
      )
    ) {
      val ownView = view!!
      // Waits when the other tracker's view comes first in depth-first order. If neither view is
      // found the result is null and the base rule decides.
      isAboveInTree(ownView, o.view!!, ownView.rootView)?.let { return it }
    }
    return super.shouldRequireToWaitForFailure(o)
  }

  override fun shouldRecognizeSimultaneously(o: ToggleBase): Boolean {
    // Trackers whose views are nested, and any SimultaneousGestureHandler, run together.
    if ((o is TouchHoverTracker && (containsView(o) || o.containsView(this))) || o is SimultaneousGestureHandler) {
      return true
    }
    return super.shouldRecognizeSimultaneously(o)
  }

  override fun onReset() {
    lastTouchInfo = StylusData()
  }

  // Finishes the gesture according to its current state.
  fun dispatchPendingAction() {
    // State 0 cancels, 2 fails and 4 ends; any other state is left unchanged.
    when (state.toInt()) {
      0 -> {
        cancel()
      }
      2 -> {
        fail()
      }
      4 -> {
        end()
      }
    }
  }

  // True when the view of [o] is this handler's view or one of its descendants.
  fun containsView(o: ToggleBase): Boolean {
    // Walks up the parents from o's view and stops at the first parent that is not a View.
    var current: View? = o.view
    while (current != null) {
      if (current == view) return true
      val parent = current.parent
      current = if (parent is View) parent else null
    }

    return false
  }

  companion object {
    // Depth-first search from [node]: true if [anchor] is reached before [target],
    // false if [target] is reached first, null if neither is found.
    fun isAboveInTree(
      target: View,
      anchor: View,
      node: View,
    ): Boolean? {
      // anchor is checked before target, so when both are the same view the answer is true.
      if (node == anchor) {
        return true
      }
      if (node == target) {
        return false
      }
      // Preorder walk: a parent is visited before its children, so an ancestor counts as reached
      // first. For a root holding A then B, with anchor A and target B, the walk returns true.
      if (node is ViewGroup) {
        for (i in 0 until node.childCount) {
          // A null answer from a child's subtree moves on to the next child; the first non-null
          // answer is returned.
          val result =
            isAboveInTree(
              target,
              anchor,
              node.getChildAt(i),
            ) ?: continue
          return result
        }
      }
      return null
    }
  }
}
