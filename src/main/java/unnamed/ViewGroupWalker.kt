package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView

/**
 * The walk that Compose's ui-viewbinding (not served) runs when a view binding is released: the
 * action gets the group itself when it is a FragmentContainerView, else every FragmentContainerView
 * found depth-first among its child groups, in child order. A container's own children are not
 * searched.
 */
object ViewGroupWalker {
    @JvmStatic
    fun walk(viewGroup: ViewGroup, action: (FragmentContainerView) -> Any?) {
        if (viewGroup is FragmentContainerView) {
            action(viewGroup)
            return
        }
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                walk(child, action)
            }
        }
    }
}
