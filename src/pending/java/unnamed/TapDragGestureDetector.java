/*
 * Pan-style recognizer: each touch event updates a running position and velocity, and onHandle
 * moves the state kept in ToggleBase through begin, activate, fail, cancel and end. Travel is
 * current minus last plus offset. Pointer changes fold the travel so far into the offsets, so the
 * total does not jump. While the state is 2, the B bounds fail the gesture and any set A bound,
 * distance or velocity limit activates it. An optional delay posts a runnable, and moving past
 * touch slop before it runs fails the gesture.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class TapDragGestureDetector extends ToggleBase {
    // parameters
    public final boolean enabled = true;
    public long delayMillis;

    /**
     * Starts at the scaled touch slop, and resetConfig restores that value rather than this
     * initial one.
     */
    public float moveThreshold = Float.MIN_VALUE;
    /**
     * Float.MAX_VALUE and Float.MIN_VALUE mark a limit as unset. Every check skips a limit equal
     * to its marker, so those exact values cannot serve as real limits.
     */
    public float xMaxA = Float.MAX_VALUE;
    public float xMinA = Float.MIN_VALUE;
    public float xMinB = Float.MIN_VALUE;
    public float xMaxB = Float.MAX_VALUE;
    public float yMaxA = Float.MAX_VALUE;
    public float yMinA = Float.MIN_VALUE;
    public float yMinB = Float.MIN_VALUE;
    public float yMaxB = Float.MAX_VALUE;
    public float velocityXLimit = Float.MAX_VALUE;
    public float velocityYLimit = Float.MAX_VALUE;
    public float velocityLimit = Float.MAX_VALUE;

    public int minPointerCount = 1;
    public int maxPointerCount = 10;
    public boolean useRawCoordinates;

    // change
    public float offsetX;
    /**
     * Travel folded in from before the last pointer change. Both offsets are zeroed when a gesture
     * begins.
     */
    public float offsetY;
    public float velocityX;
    public float velocityY;

    public final MultiTaskRunnable longPressRunnable = new MultiTaskRunnable(
        (byte)5, this
    );
    public final float touchSlop;

    // temp
    public float currentX;
    public float currentY;
    public float lastX;
    public float lastY;
    public Handler handler;
    public VelocityTracker velocityTracker;
    public StylusData stylusData = new StylusData();

    public TapDragGestureDetector(final Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.moveThreshold = this.touchSlop;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void onReset() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // A recycled tracker must not be used again, so the field is cleared and the next
            // gesture obtains a new tracker.
            velocityTracker.recycle();
            this.velocityTracker = null;
        }
        stylusData = new StylusData();
    }

    @Override
    public final void resetConfig() {
        super.resetConfig();
        xMaxA = Float.MAX_VALUE;
        xMinA = Float.MIN_VALUE;
        xMinB = Float.MIN_VALUE;
        xMaxB = Float.MAX_VALUE;
        yMaxA = Float.MAX_VALUE;
        yMinA = Float.MIN_VALUE;
        yMinB = Float.MIN_VALUE;
        yMaxB = Float.MAX_VALUE;
        velocityXLimit = Float.MAX_VALUE;
        velocityYLimit = Float.MAX_VALUE;
        velocityLimit = Float.MAX_VALUE;
        moveThreshold = touchSlop;
        minPointerCount = 1;
        maxPointerCount = 10;
        delayMillis = 0L;
        useRawCoordinates = false;
    }

    @Override
    public final void onHandle(final MotionEvent s, final MotionEvent event) {
        if (shouldSkipEvent(event)) {
            return;
        }

        // Tool type 2 is a stylus. Stylus data is read from the first event argument, not from
        // event.
        if (s.getToolType(0) == 2) {
            stylusData = ComposeUtils.readStylusData(s);
        }
        final byte status = this.state;
        int e = event.getActionMasked();
        // A pointer going down or up (5 or 6) shifts the tracked position, so the travel so far
        // goes into the offset and both points rebase. With lastX 100 and currentX 140, offsetX
        // gains 40. If the new position is 200 and the finger then moves to 210, dx is 210 - 200 +
        // 40 = 50.
        if (e == 5 || e == 6) {
            offsetX += currentX - lastX;
            offsetY += currentY - lastY;

            currentX = ArrayConverter.eventX(event, useRawCoordinates);
            currentY = ArrayConverter.eventY(event, useRawCoordinates);

            lastX = currentX;
            lastY = currentY;
        } else {
            currentX = ArrayConverter.eventX(event, useRawCoordinates);
            currentY = ArrayConverter.eventY(event, useRawCoordinates);
        }

        // A new gesture starts only from state 0 with at least minPointerCount pointers. Before
        // begin, the reference point is rebased and offsets and velocities are zeroed.
        if (status == 0 && event.getPointerCount() >= minPointerCount) {
            resetProgress();
            offsetX = 0f;
            offsetY = 0f;
            velocityX = 0f;
            velocityY = 0f;
            velocityTracker = VelocityTracker.obtain();

            ComposeTextHelper.addMovement(velocityTracker, event);
            begin();
            if (delayMillis > 0L) {
                Handler handler = this.handler;
                if (handler == null) {
                    // The handler is created lazily on the main looper. onCancel and onReset
                    // remove anything posted to it.
                    handler = new Handler(Looper.getMainLooper());
                    this.handler = handler;
                }
                handler.postDelayed(this.longPressRunnable, delayMillis);
            }
        } else {
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                ComposeTextHelper.addMovement(tracker, event);
                velocityTracker.computeCurrentVelocity(1000);
                velocityX = velocityTracker.getXVelocity();
                velocityY = velocityTracker.getYVelocity();
            }
        }

        final int actionMasked = event.getActionMasked();
        if (actionMasked != 1 && actionMasked != 12) {
            // More than maxPointerCount pointers cancels the gesture in state 4 and fails it in
            // any other state.
            if (actionMasked == 5 && event.getPointerCount() > maxPointerCount) {
                if (status == 4) {
                    cancel();
                } else {
                    fail();
                }
            } else if (actionMasked != 6 || status != 4 || event.getPointerCount() >= minPointerCount) {
                if (status != 2) {
                    return;
                }

                float dx = currentX - lastX + offsetX;
                float dy = currentY - lastY + offsetY;
                if (delayMillis > 0L) {
                    float MAX_TOLERANCE = touchSlop;
                    // Compares squared lengths so no square root is needed. With a slop of 8, dx 6
                    // and dy 6 give 72 > 64, and the gesture fails.
                    if (dy * dy + dx * dx > MAX_TOLERANCE * MAX_TOLERANCE) {
                        Handler h = handler;
                        if (h != null) {
                            h.removeCallbacksAndMessages(null);
                        }

                        fail();
                        return;
                    }
                }

                // Any set B bound that dx or dy crosses fails the gesture, and the B bounds are
                // checked before any activation test.
                if (xMinB != Float.MIN_VALUE && dx < xMinB ||
                    xMaxB != Float.MAX_VALUE && dx > xMaxB ||
                    yMinB != Float.MIN_VALUE && dy < yMinB ||
                    yMaxB != Float.MAX_VALUE && dy > yMaxB
                ) {
                    fail();
                } else if (xMaxA != Float.MAX_VALUE && dx < xMaxA ||
                    xMinA != Float.MIN_VALUE && dx > xMinA ||
                    yMaxA != Float.MAX_VALUE && dy < yMaxA ||
                    yMinA != Float.MIN_VALUE && dy > yMinA ||
                    moveThreshold != Float.MAX_VALUE && dy * dy + dx * dx >= moveThreshold * moveThreshold ||
                    velocityXLimit != Float.MAX_VALUE && (velocityXLimit < 0f && velocityX <= velocityXLimit ||
                        0f <= velocityXLimit && velocityXLimit <= velocityX
                    ) ||
                    velocityYLimit != Float.MAX_VALUE && (velocityYLimit < 0f && velocityY <= velocityYLimit ||
                        0f <= velocityYLimit && velocityYLimit <= velocityY
                    ) ||
                    velocityLimit != Float.MAX_VALUE && (velocityX * velocityX + velocityY * velocityY >= velocityLimit * velocityLimit)
                ) {
                    // Any one set A criterion activates: dx below xMaxA or above xMinA, the same
                    // for y, distance at or past moveThreshold, or velocity past a limit. A
                    // negative axis limit needs velocity at or below it, so with velocityXLimit
                    // -500 a velocityX of -600 activates and +600 does not.
                    activate(false);
                }
            } else {
                fail();
            }
        } else if (status == 4) {
            end();
        } else {
            fail();
        }
    }

    @Override
    public final void resetProgress() {
        lastX = currentX;
        lastY = currentY;
    }

    @Override
    public final void onCancel() {
        Handler h = handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void activate(final boolean isFirst) {
        // Skipped when already in state 4, so activating again does not move the reference point.
        if (state != 4) {
            resetProgress();
        }

        super.activate(isFirst);
    }
}
