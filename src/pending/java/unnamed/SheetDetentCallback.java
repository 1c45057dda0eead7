/*
 * Bottom-sheet callback that ties a screen's dimming to the sheet's slide position. It maps detent
 * indexes to slide fractions and keeps the span between the largest undimmed detent and the next
 * one. As the sheet moves through that span, it sets the dim animator (running from 0 to dimValue)
 * to the matching fraction. The span is computed at construction and again whenever the state
 * becomes 1 or 2.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.bottomsheet.DimmingView;

import kotlin.ranges.RangesKt;

public final class SheetDetentCallback extends BottomSheetBehavior.a {
  public final ValueAnimator dimAnimator;
  public final Screen screen;
  public final DimmingView dimmingView;

  public float detentRange;

  public float lowerDetentFraction;

  public float upperDetentFraction;

  @Override public final void a(View bottomSheet, float slideOffset) {
    // Offsets strictly between the two fractions are scaled into 0 to 1. With lower 0 and upper 1,
    // an offset of 0.4 sets fraction 0.4; with lower -1 and upper 0, an offset of -0.5 sets 0.5.
    // When both fractions are equal, no offset qualifies, so a detentRange of 0 is never divided
    // by.
    if (lowerDetentFraction < slideOffset && slideOffset < upperDetentFraction) {
      dimAnimator.setCurrentFraction((slideOffset - lowerDetentFraction) / detentRange);
    }
  }

  @Override public final void b(View bottomSheet, int newState) {
    // Only states 1 and 2 refresh the fractions from the screen's current largest undimmed detent;
    // other states leave them as they are.
    if (newState == 1 || newState == 2) {
      lowerDetentFraction = getDetentFraction(screen.getSheetLargestUndimmedDetentIndex());
      // The next detent index is clamped to the last valid index. With two detents and undimmed
      // index 1, upper equals lower, and a() then never moves the animator.
      detentRange = (upperDetentFraction = getDetentFraction(RangesKt.coerceIn(screen.getSheetLargestUndimmedDetentIndex() + 1, 0, screen.getSheetDetents().a.size() - 1))) - lowerDetentFraction;
    }
  }

  public final float getDetentFraction(int detent) {
    // Maps a detent index to a slide fraction according to the detent count. Index -1 gives -1,
    // and the first detent gives 0, or 1 when it is the only one. The last detent gives 1, and
    // with three detents the middle one reads F from the sheet behavior. Any other count or index
    // falls through to -1.
    switch (screen.getSheetDetents().a.size()) {
      case 1 -> {
        if (detent == -1) {
          return -1.0f;
        } else if (detent == 0) {
          return 1.0f;
        }
      }
      case 2 -> {
        if (detent == -1) {
          return -1.0f;
        } else if (detent == 0) {
          return 0.0f;
        } else if (detent == 1) {
          return 1.0f;
        }
      }
      case 3 -> {
        if (detent == -1) {
          return -1.0f;
        } else if (detent == 0) {
          return 0.0f;
        } else if (detent == 1) {
          var bs = screen.getSheetBehavior();
          return bs.F;
        } else if (detent == 2) {
          return 1.0f;
        }
      }
    }

    return -1.0f;
  }

  public SheetDetentCallback(Screen screen, DimmingView dimmingView, float dimValue) {
    super(0);
    this.screen = screen;
    this.dimmingView = dimmingView;

    lowerDetentFraction = getDetentFraction(screen.getSheetLargestUndimmedDetentIndex());
    detentRange = (upperDetentFraction = getDetentFraction(RangesKt.coerceIn(screen.getSheetLargestUndimmedDetentIndex() + 1, 0, screen.getSheetDetents().a.size() - 1))) - lowerDetentFraction;
    // This class never starts the one-millisecond animator: a() positions it with
    // setCurrentFraction, and each update goes to the listener built with this callback.
    ValueAnimator dimAnimator = ValueAnimator.ofFloat(0.0f, dimValue);
    dimAnimator.setDuration(1L);
    dimAnimator.addUpdateListener(new AnimationUpdateDispatcher((byte)1, this));
    this.dimAnimator = dimAnimator;
  }
}
