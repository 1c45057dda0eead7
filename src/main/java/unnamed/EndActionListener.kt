package unnamed

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

/** Runs [action] on [view] when its property animation ends (Views.fadeOutToGone hides it so). */
class EndActionListener(
  private val view: View,
  private val action: (View) -> Unit,
) : ViewPropertyAnimatorListenerAdapter() {
  override fun onAnimationEnd(animated: View) {
    action(view)
  }
}
