package com.squareup.log.touch

import android.view.MotionEvent
import java.util.ArrayDeque
import unnamed.LifecycleCallbackScope

private class TouchEventFilter(
    private val scope: LifecycleCallbackScope,
    private val eventDeque: ArrayDeque<MotionEvent>
) : (MotionEvent) -> Boolean {

    /**
     * Returns true only when the incoming event is flagged; every event is recorded either way.
     */
    override operator fun invoke(event: MotionEvent): Boolean {
        // Flags an ACTION_DOWN that arrives while the last recorded event is a MOVE,
        // POINTER_DOWN or POINTER_UP carrying a later event time than the ACTION_DOWN.

        var needsFix = false

        // The full action is compared, not the masked one. An empty deque means there is nothing
        // to compare against.
        if (event.action == MotionEvent.ACTION_DOWN && eventDeque.isNotEmpty()) {
            // The newest recorded copy is always at the end, since events are appended with
            // addLast.
            val lastEvent = eventDeque.last

            val needsToCheckUpActionStateForLastEvent =
                (lastEvent.actionMasked == MotionEvent.ACTION_MOVE ||
                    lastEvent.actionMasked == MotionEvent.ACTION_POINTER_DOWN ||
                    lastEvent.actionMasked == MotionEvent.ACTION_POINTER_UP) &&
                    lastEvent.eventTime > event.eventTime

            if (needsToCheckUpActionStateForLastEvent) {
                needsFix = true
            }
        }

        // Always record a copy of every incoming event, keeping only the 40 most recent.
        eventDeque.addLast(MotionEvent.obtain(event))

        if (eventDeque.size > 40) eventDeque.removeFirst()

        return needsFix
    }
}
