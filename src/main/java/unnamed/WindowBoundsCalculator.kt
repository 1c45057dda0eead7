package unnamed

import android.app.Activity
import android.graphics.Rect

/** Computes the bounds of an activity's window. */
interface WindowBoundsCalculator {
    fun getWindowBounds(activity: Activity): Rect
}
