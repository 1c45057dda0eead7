/*
 * Animatable property whose kind byte chooses both target and value: view bounds or position,
 * fractions of progress-indicator animators, a SwitchCompat thumb position, transition alpha or
 * clip bounds. Target and value are cast to the chosen kind's types, so a mismatch throws
 * ClassCastException. For kinds 5, 7, 9 and 10 a write stores the fraction, recomputes segment
 * fractions and colors from it and invalidates the drawable; kinds 6 and 8 only store a value read
 * by the next such write. Kinds 0 and 1 work as a pair through counters on a shared BoundsTracker.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.progressindicator.IndeterminateDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndicatorProperty extends Property {

    // selects which target type and value this property reads and writes
    public final byte kind;

    public IndicatorProperty(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object p0) {
        switch (kind) {
            case 0:
                var state = (BoundsTracker) p0;
                return null;
            case 1:
                state = (BoundsTracker) p0;
                return null;
            case 2:
                var view = (View) p0;
                return null;
            case 3:
                view = (View) p0;
                return null;
            case 4:
                view = (View) p0;
                return null;
            // Kinds 5 to 10 box the fraction last stored by the matching set branch, so a read
            // returns what was written.
            case 5:
                var state2 = (SweepArcAnimator) p0;
                return Float.valueOf(state2.animationFraction);
            case 6:
                state2 = (SweepArcAnimator) p0;
                return Float.valueOf(state2.completeEndFraction);
            case 7:
                var state3 = (RotatingArcAnimator) p0;
                return Float.valueOf(state3.animationFraction);
            case 8:
                state3 = (RotatingArcAnimator) p0;
                return Float.valueOf(state3.completeEndFraction);
            case 9:
                var state4 = (LinearContiguousAnimator) p0;
                return Float.valueOf(state4.animationFraction);
            case 10:
                var state5 = (LinearDisjointAnimator) p0;
                return Float.valueOf(state5.animationFraction);
            case 11:
                var view2 = (SwitchCompat) p0;
                return Float.valueOf(view2.z);
            case 12:
                var view3 = (View) p0;
                return ViewUtil.impl.getTransitionAlpha(view3);
            default:
                view3 = (View) p0;
                // The default kind returns the view's clip bounds, the counterpart of the default
                // branch in set.
                return view3.getClipBounds();
        }
    }

    @Override
    public final void set(Object p0, Object p1) {
        switch (kind) {
            // Stores the rounded top-left corner and counts the call; bounds are applied only when
            // top-left and bottom-right writes are equal in number, then both counts reset.
            // Example: a top-left write makes the counts 1 and 0, so nothing is applied; the next
            // bottom-right write makes them 1 and 1, so both corners are applied together and the
            // counts return to 0.
            case 0:
                var state = (BoundsTracker) p0;
                var top = (PointF) p1;
                state.left = Math.round(top.x);
                state.top = Math.round(top.y);
                var counter = state.topLeftCalls + 1;
                state.topLeftCalls = counter;
                if (counter == state.bottomRightCalls) {
                    ViewUtil.setBounds(state.view, state.left, state.top, state.right, state.bottom);
                    state.topLeftCalls = 0;
                    state.bottomRightCalls = 0;
                }
                return;
            // Mirror of kind 0 for the bottom-right corner, sharing the same counters.
            case 1:
                state = (BoundsTracker) p0;
                top = (PointF) p1;
                state.right = Math.round(top.x);
                state.bottom = Math.round(top.y);
                counter = state.bottomRightCalls + 1;
                state.bottomRightCalls = counter;
                if (state.topLeftCalls == counter) {
                    ViewUtil.setBounds(state.view, state.left, state.top, state.right, state.bottom);
                    state.topLeftCalls = 0;
                    state.bottomRightCalls = 0;
                }
                return;
            // Moves only the bottom-right corner; PointF(120.4, 80.5) gives right 120 and bottom
            // 81, since Math.round rounds halves up.
            case 2:
                var view = (View) p0;
                var topLeft = (PointF) p1;
                ViewUtil.setBounds(
                        view,
                        view.getLeft(),
                        view.getTop(),
                        Math.round(topLeft.x),
                        Math.round(topLeft.y));
                return;
            // Moves only the top-left corner while right and bottom stay, so the view's size
            // changes.
            case 3:
                view = (View) p0;
                topLeft = (PointF) p1;
                ViewUtil.setBounds(
                        view,
                        Math.round(topLeft.x),
                        Math.round(topLeft.y),
                        view.getRight(),
                        view.getBottom());
                return;
            // Moves the view and keeps its size: left 10, top 20, width 100 and height 50 give
            // bounds 10, 20, 110, 70.
            case 4:
                view = (View) p0;
                topLeft = (PointF) p1;
                var left = Math.round(topLeft.x);
                var topY = Math.round(topLeft.y);
                ViewUtil.setBounds(view, left, topY, view.getWidth() + left, view.getHeight() + topY);
                return;
            case 5:
                var state2 = (SweepArcAnimator) p0;
                state2.animationFraction = ((Float) p1).floatValue();
                // The fraction is scaled to a whole frame count with truncation; 0.5 gives frame
                // 2700.
                var runAnimationFrame = (int) (state2.animationFraction * 5400.0f);
                var initializeSegmentSet = state2.interpolator;
                var segments_initializeSegmentSet = (ArrayList) state2.activeIndicators;
                // Only the first segment is driven, so activeIndicators must hold at least one
                // entry.
                var first = (ActiveSegment) segments_initializeSegmentSet.get(0);
                // Start and end begin at the fraction times 1520, start 20 lower, so 0.5 gives 740
                // and 760; each of the four delay stages then adds its interpolated progress
                // through a 667-frame window times 250 to each.
                first.startFraction = (state2.animationFraction * 1520.0f) + -20.0f;
                var i = 0;
                first.endFraction = state2.animationFraction * 1520.0f;
                for (i = 0; i < 4; i++) {
                    first.endFraction += (initializeSegmentSet.getInterpolation(AnimationTiming.fractionInRange(runAnimationFrame,
                                    SweepArcAnimator.END_DELAYS[i],
                                    667))
                            * 250.0f);
                    first.startFraction += (initializeSegmentSet.getInterpolation(AnimationTiming.fractionInRange(runAnimationFrame,
                                    SweepArcAnimator.START_DELAYS[i],
                                    667))
                            * 250.0f);
                }
                // completeEndFraction pulls start toward end before both are divided by 360: start
                // 740, end 760 and 0.5 give start 750/360 and end 760/360; at 1 the arc has zero
                // length.
                first.startFraction = ((((first.endFraction - first.startFraction) * state2.completeEndFraction)) + first.startFraction) / 360.0f;
                first.endFraction = first.endFraction / 360.0f;
                for (i = 0; i < 4; i++) {
                    // The first of the four 333-frame color windows whose progress is strictly
                    // between 0 and 1 blends two adjacent colors, wrapping modulo the color count,
                    // so at least one color is required; with no window in progress the color
                    // stays as it was.
                    var progress = AnimationTiming.fractionInRange(runAnimationFrame, SweepArcAnimator.COLOR_DELAYS[i], 333);
                    if (progress > 0.0f && progress < 1.0f) {
                        var colorIndex = (i + state2.colorIndexOffset) % state2.spec.indicatorColors.length;
                        var nextColor = (colorIndex + 1) % state2.spec.indicatorColors.length;
                        var color = state2.spec.indicatorColors[colorIndex];
                        var nextColor_0 = state2.spec.indicatorColors[nextColor];
                        var initializeSegmentSet_0 = state2.interpolator.getInterpolation(progress);
                        ((ActiveSegment) segments_initializeSegmentSet.get(0)).color = ColorBlender.blend(initializeSegmentSet_0, color, nextColor_0);
                        break;
                    }
                }
                ((IndeterminateDrawable) state2.drawable).invalidateSelf();
                return;
            case 6:
                state2 = (SweepArcAnimator) p0;
                // Only stored; it takes effect when the next kind-5 write recomputes the arc.
                state2.completeEndFraction = ((Float) p1).floatValue();
                return;
            case 7:
                var state3 = (RotatingArcAnimator) p0;
                state3.animationFraction = ((Float) p1).floatValue();
                // Fraction 0.25 gives frame 1500 and a base rotation of 270; each DELAYS entry
                // adds its interpolated progress through a 500-frame window times 90.
                runAnimationFrame = (int) (state3.animationFraction * 6000.0f);
                TimeInterpolator initializeSegmentSet_1 = state3.interpolator;
                var segments_initializeSegmentSet_0 = (ArrayList) state3.activeIndicators;
                var first_0 = (ActiveSegment) segments_initializeSegmentSet_0.get(0);
                var baseRotation = state3.animationFraction * 1080.0f;
                var extraRotation = 0.0f;
                for (int delay : RotatingArcAnimator.DELAYS) {
                    extraRotation += initializeSegmentSet_1.getInterpolation(AnimationTiming.fractionInRange(runAnimationFrame,
                                    delay,
                                    500))
                            * 90.0f;
                }
                first_0.rotationDegrees = baseRotation + extraRotation;
                // Arc length comes from interpolated progress over frames 0 to 3000 minus that
                // over 3000 to 6000, mapped between the two LENGTH_RANGE values by lerp.
                var lengthFraction =
                        initializeSegmentSet_1.getInterpolation(AnimationTiming.fractionInRange(runAnimationFrame, 0, 3000))
                                - initializeSegmentSet_1.getInterpolation(
                                        AnimationTiming.fractionInRange(runAnimationFrame, 3000, 3000));
                first_0.startFraction = 0.0f;
                first_0.endFraction =
                        FloatMath.lerp(RotatingArcAnimator.LENGTH_RANGE[0],
                                RotatingArcAnimator.LENGTH_RANGE[1],
                                lengthFraction);
                // A positive completeEndFraction shortens the arc in proportion: 0.25 keeps three
                // quarters of endFraction.
                if (state3.completeEndFraction > 0.0f) {
                    first_0.endFraction = first_0.endFraction * (1.0f - state3.completeEndFraction);
                }
                for (i = 0; i < RotatingArcAnimator.DELAYS.length; i++) {
                    var progress_0 = AnimationTiming.fractionInRange(runAnimationFrame, RotatingArcAnimator.DELAYS[i], 100);
                    // Unlike kind 5, these color windows are 100 frames long and progress of
                    // exactly 0 or 1 also counts; again the first match wins.
                    if (progress_0 >= 0.0f && progress_0 <= 1.0f) {
                        var colorIndex_0 = (i + state3.colorIndexOffset) % state3.spec.indicatorColors.length;
                        var nextColor_1 = (colorIndex_0 + 1) % state3.spec.indicatorColors.length;
                        var color_0 = state3.spec.indicatorColors[colorIndex_0];
                        var nextColor_2 = state3.spec.indicatorColors[nextColor_1];
                        var interpolation = state3.interpolator.getInterpolation(progress_0);
                        ((ActiveSegment) segments_initializeSegmentSet_0.get(0)).color =
                                ColorBlender.blend(interpolation, color_0, nextColor_2);
                        break;
                    }
                }
                ((IndeterminateDrawable) state3.drawable).invalidateSelf();
                return;
            case 8:
                state3 = (RotatingArcAnimator) p0;
                // Only stored; read by the next kind-7 write.
                state3.completeEndFraction = ((Float) p1).floatValue();
                return;
            case 9:
                var state4 = (LinearContiguousAnimator) p0;
                state4.animationFraction = ((Float) p1).floatValue();
                // Three contiguous segments share boundaries: segment 0 spans 0 to b1, segment 1
                // b1 to b2 and segment 2 b2 to 1, with b2 taken from the same progress shifted by
                // a constant; the list needs three entries.
                var runAnimationFrame_0 = (int) (state4.animationFraction * 333.0f);
                var segments_1 = (ArrayList) state4.activeIndicators;
                var segment = (ActiveSegment) segments_1.get(0);
                segment.startFraction = 0.0f;
                var fractionInRange = AnimationTiming.fractionInRange(runAnimationFrame_0, 0, 667);
                var firstSegment = (ActiveSegment) segments_1.get(0);
                var secondSegment = (ActiveSegment) segments_1.get(1);
                var interpolator = state4.interpolator;
                var interpolation_0 = interpolator.getInterpolation(fractionInRange);
                secondSegment.startFraction = interpolation_0;
                firstSegment.endFraction = interpolation_0;
                var second = (ActiveSegment) segments_1.get(1);
                var thirdSegment = (ActiveSegment) segments_1.get(2);
                var interpolation_1 = interpolator.getInterpolation(fractionInRange + 0.49925038f);
                thirdSegment.startFraction = interpolation_1;
                second.endFraction = interpolation_1;
                ((ActiveSegment) segments_1.get(2)).endFraction = 1.0f;
                // On a pending color change, once the middle segment ends below 1, colors move one
                // segment along and segment 0 takes the color at colorIndex; clearing colorDirty
                // makes the move happen once per change.
                if (state4.colorDirty && ((ActiveSegment) segments_1.get(1)).endFraction < 1.0f) {
                    ((ActiveSegment) segments_1.get(2)).color = ((ActiveSegment) segments_1.get(1)).color;
                    ((ActiveSegment) segments_1.get(1)).color = ((ActiveSegment) segments_1.get(0)).color;
                    ((ActiveSegment) segments_1.get(0)).color =
                            state4.spec.indicatorColors[state4.colorIndex];
                    state4.colorDirty = false;
                }
                ((IndeterminateDrawable) state4.drawable).invalidateSelf();
                return;
            case 10:
                var state5 = (LinearDisjointAnimator) p0;
                state5.animationFraction = ((Float) p1).floatValue();
                runAnimationFrame_0 = (int) (state5.animationFraction * 1800.0f);
                Interpolator[] it = state5.interpolators;
                var segments_0 = (ArrayList) state5.activeIndicators;
                // Segment i reads timing entries 2i and 2i+1 for its start and end, each with its
                // own interpolator, so segment 1 uses entries 2 and 3; DELAYS, DURATIONS and
                // interpolators need twice as many entries as there are segments.
                for (i = 0; i < segments_0.size(); i++) {
                    var segment_0 = (ActiveSegment) segments_0.get(i);
                    var firstPointIndex = i * 2;
                    var progress_1 =
                            AnimationTiming.fractionInRange(runAnimationFrame_0,
                                    LinearDisjointAnimator.DELAYS[firstPointIndex],
                                    LinearDisjointAnimator.DURATIONS[firstPointIndex]);
                    // Clamped to the range 0 to 1 whatever the interpolator returns.
                    segment_0.startFraction = NumberUtils.clamp(it[firstPointIndex].getInterpolation(progress_1), 0.0f, 1.0f);
                    var secondPointIndex = firstPointIndex + 1;
                    var progress_2 =
                            AnimationTiming.fractionInRange(runAnimationFrame_0,
                                    LinearDisjointAnimator.DELAYS[secondPointIndex],
                                    LinearDisjointAnimator.DURATIONS[secondPointIndex]);
                    segment_0.endFraction =
                            NumberUtils
                                    .clamp(it[secondPointIndex].getInterpolation(progress_2),
                                            0.0f,
                                            1.0f);
                }
                // A pending color change paints every segment the same color, then clears the
                // flag.
                if (state5.colorDirty) {
                    Iterator it_0 = segments_0.iterator();
                    while (it_0.hasNext()) {
                        ((ActiveSegment) it_0.next()).color = state5.spec.indicatorColors[state5.colorIndex];
                    }
                    state5.colorDirty = false;
                }
                ((IndeterminateDrawable) state5.drawable).invalidateSelf();
                return;
            case 11:
                ((SwitchCompat) p0).setThumbPosition(((Float) p1).floatValue());
                return;
            case 12:
                var view2 = (View) p0;
                ViewUtil.impl.setTransitionAlpha(view2, ((Float) p1).floatValue());
                return;
            default:
                view2 = (View) p0;
                // A null Rect removes clipping, as View.setClipBounds allows.
                view2.setClipBounds((Rect) p1);
        }
    }
}
