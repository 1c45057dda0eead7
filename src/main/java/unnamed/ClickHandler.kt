package unnamed

import android.view.View

/** A click listener whose clicks go to [onViewClicked]. */
abstract class ClickHandler : View.OnClickListener {
  abstract fun onViewClicked(v: View)

  override fun onClick(v: View) = onViewClicked(v)
}
