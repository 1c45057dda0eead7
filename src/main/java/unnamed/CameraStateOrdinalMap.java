/*
 * Builds the switch table that maps each CameraInternal.State ordinal to a 1-based case label, in
 * the order CLOSED, OPENING, OPEN, CLOSING, PENDING_OPEN.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public abstract class CameraStateOrdinalMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$CameraInternal$State;

    static {
        int[] ordinals = new int[CameraInternal.State.values().length];
        // Each lookup is guarded on its own, so a constant missing at runtime is skipped and its
        // slot, like any unlisted ordinal, stays 0.
        try {
            ordinals[CameraInternal.State.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraInternal.State.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$CameraInternal$State = ordinals;
    }
}
