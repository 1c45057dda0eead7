package unnamed

import android.animation.ValueAnimator
import com.squareup.ui.StarGroup

/**
 * Moves a StarGroup's stars sideways by the animated value (0, 1, -1, 0: a wiggle). Kind 1, the wiggle that clears
 * the stars, also fades them out; its end listener (WiggleAnimatorListener kind 0) brings the alpha back with no stars.
 */
class WiggleUpdateListener(
  private val group: StarGroup,
  private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    group.wiggleValue = animator.animatedValue as Float
    if (kind == 1) group.fillPaint.alpha = (255 * (1f - animator.animatedFraction)).toInt()
    group.invalidate()
  }
}
