package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class MultiKeyframeWrapper implements ScrollableRange {
    public final List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe cachedKeyframe = null;
    public float cachedProgress = -1.0f;

    /**
     * The list must not be empty, since the first and last entries are read at once.
     */
    public MultiKeyframeWrapper(List keyframes) {
        this.keyframes = keyframes;
        currentKeyframe = findKeyframe(0.0f);
    }

    @Override
    public boolean canFlingUp(float progress) {
        // Inside the current keyframe's [start, end) progress range the answer is !isStatic. Any other progress switches
        // to the keyframe found for it and returns true.
        if (progress >= currentKeyframe.getStartProgress() && progress < currentKeyframe.getEndProgress()) {
            return !currentKeyframe.isStatic();
        }
        currentKeyframe = findKeyframe(progress);
        return true;
    }

    @Override
    public boolean canFlingDown(float progress) {
        // Returns true only when called again with the same keyframe and progress as the last
        // call. The first call, and any change, records the pair and returns false.
        if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
            return true;
        }
        cachedKeyframe = currentKeyframe;
        cachedProgress = progress;
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getMaxValue() {
        return ((Keyframe) HashUtil.elementFromEnd(1, keyframes)).getEndProgress();
    }

    @Override
    public float getMinValue() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override
    public Keyframe getAnchors() {
        return currentKeyframe;
    }

    /**
     * A single-element list always yields that element. Middle keyframes never return the current
     * one.
     */
    public Keyframe findKeyframe(float position) {
        // The last keyframe is checked first.
        Keyframe lastKeyframe = (Keyframe) HashUtil.elementFromEnd(1, keyframes);
        if (position >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }

        // The first keyframe is not checked here; it is the fallback when nothing else matches.
        for (int i = keyframes.size() - 2; i >= 1; --i) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            if (currentKeyframe != keyframe && position >= keyframe.getStartProgress() &&
                    position < keyframe.getEndProgress()) {
                return keyframe;
            }
        }

        return (Keyframe) keyframes.get(0);
    }
}
