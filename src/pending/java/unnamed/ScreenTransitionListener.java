/*
 * Animator listener for a sheet transition. When the animation starts it records the target state
 * on the behavior. When it ends it clears the coordinator's current animator, applies the sheet
 * state and final translation to the screen, and asks the screen's parent for a new layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.swmansion.rnscreens.Screen;

public final class ScreenTransitionListener extends AnimatorListenerAdapter {

  public final BottomSheetBehavior behavior;
  public final int state;
  public final SheetAnimationCoordinator screenHolder;
  public final float translationY;

  public ScreenTransitionListener(BottomSheetBehavior behavior, int state, SheetAnimationCoordinator screenHolder, float translationY) {
    super();
    this.behavior = behavior;
    this.state = state;
    this.screenHolder = screenHolder;
    this.translationY = translationY;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    SheetAnimationCoordinator holder = this.screenHolder;
    // Cleared before the screen is updated, so the coordinator holds no animator once this one has
    // finished.
    holder.currentAnimator = null;
    SheetAnimationCoordinator.setSheetState(holder.getScreen(), state);
    holder.getScreen().setTranslationY(translationY);
    Screen screen = holder.getScreen();
    screen.getParent().requestLayout();
    screen.e();
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Sets the behavior's l field to the target state as soon as the animation begins, while the
    // screen itself is only updated when the animation ends.
    behavior.l = this.state;
  }
}
