/*
 * Drives horizontal swipe-to-dismiss for a view under a ViewDragHelper. Capture records the
 * pointer and the starting left edge. Dragging clamps the position to a range chosen by behavior.d
 * and fades alpha with distance. Release picks either the start position or one full width to
 * either side as the settle target and may post a SwipeSettleRunnable carrying the dismiss
 * decision. activePointerId and startLeft are shared across these callbacks, so capture must
 * happen before the clamp, fade and release calls rely on startLeft.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer is captured; it is set on capture and reset to -1 on release, and
     * tryCaptureView checks it to keep other pointers out.
     */
    public int activePointerId = -1;
    /**
     * The view's left edge at capture; clamping, fading and the release decision all measure from
     * it.
     */
    public int startLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    /**
     * Clamps left to a range one view width wide on one or both sides of startLeft. With
     * behavior.d at 0, LTR layout, startLeft 100 and width 300, left may run from 100 to 400, so a
     * drag to 40 returns 100; in RTL the same case allows -200 to 100. A value of 1 mirrors this,
     * and 2 or any other value allows both sides, -200 to 400.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int min;
        int max;
        boolean isRtl = view.getLayoutDirection() == 1;
        if (this.behavior.d != 2) {
            if (this.behavior.d == 0) {
                min = isRtl ? this.startLeft - view.getWidth() : this.startLeft;
                max = isRtl ? this.startLeft : view.getWidth() + this.startLeft;
            } else if (this.behavior.d == 1) {
                min = isRtl ? this.startLeft : this.startLeft - view.getWidth();
                max = isRtl ? view.getWidth() + this.startLeft : this.startLeft;
            } else {
                min = this.startLeft - view.getWidth();
                max = view.getWidth() + this.startLeft;
            }
            return Math.min(Math.max(min, left), max);
        } else {
            min = this.startLeft - view.getWidth();
            max = view.getWidth() + this.startLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    /**
     * Returning the current top pins the view vertically, so only horizontal drags move it.
     */
    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    /**
     * Records the pointer and the start position first, then asks the parent, if there is one, not
     * to intercept touches during the drag.
     */
    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // Flag the disallow-intercept request while it is being made.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    /**
     * Alpha stays 1 until the drag distance passes width × behavior.e, is 0 from width ×
     * behavior.f onward, and falls linearly in between: with width 200, e 0.1 and f 0.6, a
     * distance of 70 gives 1 - (70 - 20) / (120 - 20) = 0.5.
     */
    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        float alphaStart = ((float) view.getWidth()) * this.behavior.e;
        float alphaEnd = ((float) view.getWidth()) * this.behavior.f;
        float distance = (float) Math.abs(left - this.startLeft);
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - alphaStart) / (alphaEnd - alphaStart)), 1.0f));
        }
    }

    /**
     * Resets the pointer first so a new capture is allowed. It then chooses a target left:
     * startLeft to snap back, or one width past startLeft to dismiss.
     */
    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior behavior = this.behavior;
        int targetLeft;
        // Decide from the fling direction, or the drag distance, whether the view is dismissed.
        decide: {
            // With a fling, dismissal depends on the direction and behavior.d: with d at 0 in LTR
            // only a positive velocity dismisses, and with d at 2 any nonzero velocity does.
            if (xVelocity != 0.0f) {
                boolean isRtl = view.getLayoutDirection() == 1;
                byte direction = behavior.d;
                if (direction != 2 && (direction == 0 ? isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : direction != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.startLeft;
                    break decide;
                }
            } else {
                // Without a fling, the drag must cover at least half the width, rounded: a width
                // of 300 gives 150, so a drag of 120 in either direction snaps back.
                int dragged = view.getLeft() - this.startLeft;
                int threshold = Math.round(view.getWidth() * 0.5f);
                if (Math.abs(dragged) < threshold) {
                    targetLeft = this.startLeft;
                    break decide;
                }
            }
            // A leftward fling always targets startLeft - width; otherwise the side follows where
            // the view now sits, so a view left of its start still moves left.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int startLeft = this.startLeft;
                if (left >= startLeft) {
                    targetLeft = startLeft + width;
                } else {
                    targetLeft = this.startLeft - width;
                }
            } else {
                targetLeft = this.startLeft - width;
            }
            dismiss = true;
        }
        // A SwipeSettleRunnable, carrying whether the view dismisses, is posted when
        // behavior.a.q returns true for the target, or when the view already rests at the dismiss target.
        if (behavior.a.q(targetLeft, view.getTop())) {
            view.postOnAnimation(new SwipeSettleRunnable(behavior, view, dismiss));
        } else if (dismiss) {
            view.postOnAnimation(new SwipeSettleRunnable(behavior, view, true));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // While one pointer is captured, no other pointer can take over. The behavior must also
        // allow the view to be swiped.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }
}
