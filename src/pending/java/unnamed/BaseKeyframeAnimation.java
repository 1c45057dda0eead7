/*
 * Tracks the progress of one animated property across a list of keyframes and turns it into a
 * value. The constructor picks a keyframe holder by list size. setProgress clamps progress to the
 * holder's start and end, stores it and may notify listeners. getValue then finds the current
 * keyframe, maps progress through its interpolators and asks the subclass's getValue(keyframe,
 * progress) for the value, caching the result. Start and end progress are read lazily from the
 * holder and cached, with -1 meaning not yet read.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public final ScrollableRange keyframes;
    public float progress;
    /**
     * When true, linear keyframe progress reads as 0 whatever the stored progress is.
     */
    public boolean isDiscrete = false;
    public final ArrayList listeners;
    /**
     * Last value computed by getValue; it is returned instead of recomputing when the shortcut
     * conditions there hold, and is null before the first computation.
     */
    public Object cachedValue;
    public CompositeHandler valueCallback;
    /**
     * Together with cachedEndProgress, -1 marks a bound not yet fetched from the keyframe holder.
     */
    public float cachedStartProgress;
    public float cachedEndProgress;

    public BaseKeyframeAnimation(List keyframeList) {
        super();
        this.listeners = new ArrayList(1);
        this.progress = 0f;
        this.cachedValue = null;
        this.cachedStartProgress = -1f;
        this.cachedEndProgress = -1f;
        // An empty list gets a TypeTagSingleton holder, one keyframe a SingleKeyframeWrapper whose
        // lastProgress starts at -1, and two or more a MultiKeyframeWrapper over the whole list.
        if(keyframeList.isEmpty()) {
            this.keyframes = new TypeTagSingleton((byte)11);
            return;
        }
        if(keyframeList.size() == 1) {
            SingleKeyframeWrapper singleKeyframe = new SingleKeyframeWrapper();
            singleKeyframe.lastProgress = -1f;
            singleKeyframe.keyframe = (Keyframe)keyframeList.get(0);
            this.keyframes = singleKeyframe;
        }
        else {
            this.keyframes = new MultiKeyframeWrapper(keyframeList);
        }
    }

    public final void addUpdateListener(PathListener listener) {
        this.listeners.add(listener);
    }

    public final Keyframe getCurrentKeyframe() {
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        return this.keyframes.getAnchors();
    }

    /**
     * The end comes from the holder's getMaxValue() once and is then reused; a real end of exactly
     * -1 would be fetched again on each call.
     */
    public float getEndProgress() {
        if(this.cachedEndProgress == -1f) {
            this.cachedEndProgress = this.keyframes.getMaxValue();
        }
        return this.cachedEndProgress;
    }

    /**
     * Gives 0 for no keyframe, a static keyframe or one without an interpolator; otherwise the
     * linear progress goes through the keyframe's interpolator, so 0.5 may come out as another
     * number on an eased curve.
     */
    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = this.getCurrentKeyframe();
        if(keyframe == null) {
            return 0f;
        }
        if(!keyframe.isStatic()) {
            TimeInterpolator interpolator = keyframe.interpolator;
            if(interpolator != null) {
                return interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress());
            }
        }
        return 0f;
    }

    /**
     * Fraction of the way through the current keyframe: (progress - start) / (end - start). E.g.
     * progress 0.3 in a keyframe spanning 0.2 to 0.6 gives 0.1 / 0.4 = 0.25.
     */
    public final float getLinearCurrentKeyframeProgress() {
        if(this.isDiscrete) {
            return 0f;
        }
        Keyframe keyframe = this.getCurrentKeyframe();
        if(keyframe.isStatic()) {
            return 0f;
        }
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = this.getLinearCurrentKeyframeProgress();
        // The cached value is reused only when no value callback is set, the holder's canFlingDown
        // accepts the linear progress and the animation has no split dimensions; otherwise the
        // value is recomputed.
        if(this.valueCallback == null && this.keyframes.canFlingDown(linearProgress) && !this.hasSplitDimensions()) {
            return this.cachedValue;
        }
        Keyframe keyframe = this.getCurrentKeyframe();
        TimeInterpolator xInterpolator = keyframe.xInterpolator;
        // A keyframe with both x and y interpolators goes to getSplitValue with each axis
        // interpolated separately from the linear progress; otherwise getValue receives the single
        // interpolated progress.
        Object value = xInterpolator == null || keyframe.yInterpolator == null ? this.getValue(keyframe, this.getInterpolatedCurrentKeyframeProgress()) : this.getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
        this.cachedValue = value;
        return value;
    }

    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    /**
     * Called whenever a keyframe has both x and y interpolators; subclasses that do not override
     * it throw UnsupportedOperationException there.
     */
    public Object getSplitValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Listeners run in the order they were added; the size is re-read on each pass, so a listener
     * added during the loop is also called.
     */
    public void notifyListeners() {
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        for(int index = 0; true; ++index) {
            ArrayList listenerList = this.listeners;
            if(index >= listenerList.size()) {
                break;
            }
            ((PathListener)listenerList.get(index)).onValueChanged();
        }
        AsyncUpdates asyncUpdatesAfter = LottieDefaults.asyncUpdates;
    }

    /**
     * Progress is clamped to the holder's bounds, e.g. with start 0.2 and end 0.8, 0.1 becomes 0.2
     * and 0.9 becomes 0.8. An unchanged result returns without notifying; otherwise it is stored
     * and listeners run only if the holder's canFlingUp accepts it.
     */
    public void setProgress(float newProgress) {
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        ScrollableRange range = this.keyframes;
        // While the holder reports itself empty, nothing is stored and no listener runs.
        if(!range.isEmpty()) {
            float startProgress = this.cachedStartProgress;
            if(startProgress == -1f) {
                startProgress = range.getMinValue();
                this.cachedStartProgress = startProgress;
            }
            if(newProgress < startProgress) {
                if(startProgress == -1f) {
                    newProgress = range.getMinValue();
                    this.cachedStartProgress = newProgress;
                }
                else {
                    newProgress = this.cachedStartProgress;
                }
            }
            else if(newProgress > this.getEndProgress()) {
                newProgress = this.getEndProgress();
            }
            if(newProgress == this.progress) {
                return;
            }
            this.progress = newProgress;
            if(range.canFlingUp(newProgress)) {
                this.notifyListeners();
            }
        }
    }

    /**
     * The previous callback is dropped; a non-null new one turns off the cached-value shortcut in
     * getValue, and null turns it back on.
     */
    public final void setValueCallback(CompositeHandler valueCallback) {
        CompositeHandler previousCallback = this.valueCallback;
        if(previousCallback != null) {
            previousCallback.getClass();
        }
        this.valueCallback = valueCallback;
    }

    /**
     * Base animations report no split dimensions, so this check never blocks the cached-value path
     * in getValue unless a subclass overrides it.
     */
    public boolean hasSplitDimensions() {
        return false;
    }
}
