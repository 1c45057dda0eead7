/*
 * Pinch-zoom handler that feeds each touch event to an inline scale detector kept in a
 * TouchFocusState. Changes in the span between pointers become a running scale and a scale
 * velocity. While state is 0, the detector is created at action 0; it writes scale and spanAtStart
 * back to its listener's owner, and reset clears it. After each event the detector's focus goes
 * through pointTransformer into focusX and focusY. An action 1 event then ends, fails or cancels
 * the gesture depending on state.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class PinchZoomHandler extends ToggleBase {
    public double scaleVelocity;

    /**
     * Passed to each new TouchFocusState; the detection code casts listener.owner to
     * PinchZoomHandler to update scale, velocity and spanAtStart.
     */
    public final EscapedByteSequence gestureListener;
    /**
     * NaN before a gesture starts, after reset, and whenever no pointTransformer is set.
     */
    public float focusX = Float.NaN;
    public float focusY = Float.NaN;
    public float spanAtStart;
    public float touchSlop;

    public TouchFocusState scaleDetector;
    /**
     * Product of the scale factors since the last resetScale, starting at 1.0; spans 100, 150, 120
     * give 1.5 and then 1.2.
     */
    public double scale;

    public PinchZoomHandler() {
        EscapedByteSequence escapedByteSequence = new EscapedByteSequence((byte) 1, this);
        this.gestureListener = escapedByteSequence;
    }

    @Override
    public final void reset() {
        this.scaleDetector = null;
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        this.resetScale();
    }

    @Override
    public final void resetScale() {
        this.scaleVelocity = 0.0d;
        this.scale = 1.0d;
    }

    @Override
    public final void onStateChanged(boolean z) {
        // Any change to a state other than 4 clears scale and velocity before the base class
        // handles the change.
        if (this.state != 4) {
            this.resetScale();
        }
        super.onStateChanged(z);
    }

    @Override
    public final boolean isPinchEnabled() {
        return true;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent, MotionEvent motionEvent2) {
        // Only in state 0: action 5 calls begin, and action 0 creates a fresh detector, touch slop
        // and focus taken from the first event argument.
        if (this.state == 0) {
            int iActionMasked = motionEvent2.getActionMasked();
            if (iActionMasked != 0) {
                if (iActionMasked == 5) {
                    begin();
                }
            } else {
                View view = this.view;
                Context context = view.getContext();
                this.resetScale();
                this.scaleDetector = new TouchFocusState(context, this.gestureListener);
                this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                this.focusX = motionEvent.getX();
                this.focusY = motionEvent.getY();
            }
        }
        TouchFocusState touchFocusState = this.scaleDetector;
        // Scale detection: tracks the focus point and span of the active pointers
        detection:
        if (touchFocusState != null) {
            int spanSlop = touchFocusState.spanSlop;
            PinchZoomHandler handler = (PinchZoomHandler) touchFocusState.listener.owner;
            touchFocusState.currentTime = motionEvent2.getEventTime();
            int action = motionEvent2.getActionMasked();
            if (touchFocusState.quickScaleEnabled) {
                touchFocusState.gestureDetector.onTouchEvent(motionEvent2);
            }
            int pointerCount = motionEvent2.getPointerCount();
            // Bit 0x20 of the button state controls anchored mode 2: mode 2 is entered while the
            // bit is set, and the scale is cancelled when it clears.
            boolean stylusButtonDown = (motionEvent2.getButtonState() & 0x20) != 0;
            boolean anchoredScaleCancelled = touchFocusState.anchoredScaleMode == 2 && !stylusButtonDown;
            boolean streamComplete = action == 1 || action == 3 || anchoredScaleCancelled;
            // Action 0 or a finished stream stops any running scale. A finished stream then skips
            // the rest of detection, but the focus below is still updated.
            if (action == 0 || streamComplete) {
                if (touchFocusState.inProgress) {
                    touchFocusState.inProgress = false;
                    touchFocusState.initialSpan = 0.0F;
                    touchFocusState.anchoredScaleMode = 0;
                } else if (touchFocusState.isInAnchoredScaleMode() && streamComplete) {
                    touchFocusState.inProgress = false;
                    touchFocusState.initialSpan = 0.0F;
                    touchFocusState.anchoredScaleMode = 0;
                }
                if (streamComplete) {
                    break detection;
                }
            }
            // Anchors at the current pointer; initialSpan 0 means the span must still pass the
            // slop check before scaling starts.
            if (!touchFocusState.inProgress && touchFocusState.stylusScaleEnabled && !touchFocusState.isInAnchoredScaleMode() && !streamComplete && stylusButtonDown) {
                touchFocusState.anchorX = motionEvent2.getX();
                touchFocusState.anchorY = motionEvent2.getY();
                touchFocusState.anchoredScaleMode = 2;
                touchFocusState.initialSpan = 0.0F;
            }
            boolean configChanged = action == 0 || action == 6 || action == 5 || anchoredScaleCancelled;
            boolean pointerUp = action == 6;
            // For action 6 the leaving pointer is left out of the sums and the divisor.
            int skipIndex = pointerUp ? motionEvent2.getActionIndex() : -1;
            int count = pointerUp ? pointerCount - 1 : pointerCount;
            float newFocusX;
            float newFocusY;
            if (touchFocusState.isInAnchoredScaleMode()) {
                newFocusX = touchFocusState.anchorX;
                newFocusY = touchFocusState.anchorY;
                touchFocusState.touchAboveAnchor = motionEvent2.getY() < newFocusY;
            } else {
                float sumX = 0.0F;
                float sumY = 0.0F;
                // Focus is the mean pointer position: pointers at (0,0) and (100,0) give (50,0).
                for (int index = 0; index < pointerCount; index++) {
                    if (skipIndex != index) {
                        sumX = motionEvent2.getX(index) + sumX;
                        sumY = motionEvent2.getY(index) + sumY;
                    }
                }
                float divisor = count;
                newFocusY = sumY / divisor;
                newFocusX = sumX / divisor;
            }
            float deviationX = 0.0F;
            float deviationY = 0.0F;
            for (int index = 0; index < pointerCount; index++) {
                if (skipIndex != index) {
                    deviationX = Math.abs(motionEvent2.getX(index) - newFocusX) + deviationX;
                    deviationY = Math.abs(motionEvent2.getY(index) - newFocusY) + deviationY;
                }
            }
            // Span is twice the mean distance from the focus on each axis, combined by hypot
            // unless anchored. For the pair above: deviation 100 / 2 * 2 = 100, hypot(100,0) =
            // 100.
            float divisor = count;
            float spanX = deviationX / divisor * 2.0F;
            float span = 2.0F * (deviationY / divisor);
            if (!touchFocusState.isInAnchoredScaleMode()) {
                span = (float) Math.hypot(spanX, span);
            }
            boolean wasInProgress = touchFocusState.inProgress;
            touchFocusState.focusX = newFocusX;
            touchFocusState.focusY = newFocusY;
            // A pointer change stops a running scale, and it restarts at once below because
            // wasInProgress is true, so the scale doesn't jump.
            if (!touchFocusState.isInAnchoredScaleMode() && touchFocusState.inProgress && (span < 0.0F || configChanged)) {
                touchFocusState.inProgress = false;
                touchFocusState.initialSpan = span;
            }
            if (configChanged) {
                touchFocusState.currentSpan = span;
                touchFocusState.previousSpan = span;
                touchFocusState.initialSpan = span;
            }
            int minSpan = touchFocusState.isInAnchoredScaleMode() ? spanSlop : 0;
            // Scaling starts once the span moves more than spanSlop from initialSpan, or at once
            // if a scale was already running; anchored mode also needs a span of at least
            // spanSlop.
            if (!touchFocusState.inProgress && span >= minSpan && (wasInProgress || Math.abs(span - touchFocusState.initialSpan) > spanSlop)) {
                touchFocusState.currentSpan = span;
                touchFocusState.previousSpan = span;
                touchFocusState.previousTime = touchFocusState.currentTime;
                handler.spanAtStart = span;
                touchFocusState.inProgress = true;
            }
            // Free mode uses currentSpan/previousSpan when previousSpan is positive. Anchored mode
            // uses half the relative change, stays at 1 while previousSpan is at most spanSlop,
            // and takes its direction from the anchor side: 100 to 80 above the anchor gives 1.1.
            if (action == 2) {
                touchFocusState.currentSpan = span;
                if (touchFocusState.inProgress) {
                    double previousScale = handler.scale;
                    boolean anchored = touchFocusState.isInAnchoredScaleMode();
                    float scaleFactor = 1.0F;
                    if (anchored) {
                        boolean touchAboveAnchor = touchFocusState.touchAboveAnchor;
                        boolean scaleUp = touchAboveAnchor && touchFocusState.currentSpan < touchFocusState.previousSpan || !touchAboveAnchor && touchFocusState.currentSpan > touchFocusState.previousSpan;
                        float spanDiff = Math.abs(1.0F - touchFocusState.currentSpan / touchFocusState.previousSpan) * 0.5F;
                        if (!(touchFocusState.previousSpan <= spanSlop)) {
                            scaleFactor = scaleUp ? 1.0F + spanDiff : 1.0F - spanDiff;
                        }
                    } else {
                        float previousSpan = touchFocusState.previousSpan;
                        if (previousSpan > 0.0F) {
                            scaleFactor = touchFocusState.currentSpan / previousSpan;
                        }
                    }
                    double newScale = handler.scale = scaleFactor * previousScale;
                    // Events with equal timestamps keep the previous velocity.
                    double elapsedSeconds = (touchFocusState.currentTime - touchFocusState.previousTime) / 1000.0;
                    if (elapsedSeconds > 0.0) {
                        handler.scaleVelocity = (newScale - previousScale) / elapsedSeconds;
                    }
                    // Once the span moves at least touchSlop from spanAtStart while state is 2,
                    // the state change is signalled.
                    if (Math.abs(handler.spanAtStart - touchFocusState.currentSpan) >= handler.touchSlop && handler.state == 2) {
                        handler.onStateChanged(false);
                    }
                }
                // Saved after every action 2 event, even when not scaling, so each factor compares
                // consecutive events.
                touchFocusState.previousSpan = touchFocusState.currentSpan;
                touchFocusState.previousTime = touchFocusState.currentTime;
            }
        }
        TouchFocusState touchFocusState2 = this.scaleDetector;
        if (touchFocusState2 != null) {
            // Focus is mapped into the target's coordinates by pointTransformer; with none set it
            // becomes NaN.
            PointF pointF = new PointF(touchFocusState2.focusX, touchFocusState2.focusY);
            PointTransformer transformer = pointTransformer;
            if (transformer != null) {
                transformer.transformPoint(this.getTarget(), pointF);
            } else {
                pointF.x = Float.NaN;
                pointF.y = Float.NaN;
            }
            this.focusX = pointF.x;
            this.focusY = pointF.y;
        }
        // At action 1, state 4 ends the gesture, any other non-zero state fails it, and state 0
        // cancels it.
        if (motionEvent2.getActionMasked() == 1) {
            int i = this.state;
            if (i != 0) {
                if (i != 4) {
                    this.fail();
                    return;
                } else {
                    this.end();
                    return;
                }
            }
            this.cancel();
        }
    }
}
