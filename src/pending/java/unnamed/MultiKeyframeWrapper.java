package unnamed;

import java.util.List;

public final class MultiKeyframeWrapper implements ScrollableRange {
    public final List keyframes;
    public eg6 currentKeyframe;
    public eg6 cachedKeyframe = null;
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
        // Inside the current keyframe's [b, a) range the answer is !c. Any other progress switches
        // to the keyframe found for it and returns true.
        if (progress >= currentKeyframe.b() && progress < currentKeyframe.a()) {
            return !currentKeyframe.c();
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
        return ((eg6) HashUtil.elementFromEnd(1, keyframes)).a();
    }

    @Override
    public float getMinValue() {
        return ((eg6) keyframes.get(0)).b();
    }

    @Override
    public eg6 getAnchors() {
        return currentKeyframe;
    }

    /**
     * A single-element list always yields that element. Middle keyframes never return the current
     * one.
     */
    public eg6 findKeyframe(float position) {
        // The last keyframe is checked first.
        eg6 lastKeyframe = (eg6) HashUtil.elementFromEnd(1, keyframes);
        if (position >= lastKeyframe.b()) {
            return lastKeyframe;
        }

        // The first keyframe is not checked here; it is the fallback when nothing else matches.
        for (int i = keyframes.size() - 2; i >= 1; --i) {
            eg6 keyframe = (eg6) keyframes.get(i);
            if (currentKeyframe != keyframe && position >= keyframe.b() &&
                    position < keyframe.a()) {
                return keyframe;
            }
        }

        return (eg6) keyframes.get(0);
    }
}
