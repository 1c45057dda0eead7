package unnamed

import android.view.View

/** A change applied to a view; true when it was applied (PooledHolder sets a bottom sheet's peek height). */
interface ViewCommand {
  fun applyPeekHeight(view: View): Boolean
}
