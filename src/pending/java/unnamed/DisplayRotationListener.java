/*
 * Turns raw orientation-sensor angles into one of four rotation codes and notifies registered
 * callbacks when the code changes. The first reading uses plain 90-degree sectors. Once a code is
 * stored, the sectors narrow, so readings near a boundary keep the old code. The listener writes
 * OrientationState.orientation directly and copies the listener map under the state's lock before
 * calling out.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import kotlin.collections.CollectionsKt;

public final class DisplayRotationListener extends OrientationEventListener {
    public final OrientationState state;

    public DisplayRotationListener(Context context, OrientationState orientationState) {
        super(context);
        this.state = orientationState;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        // -1 is OrientationEventListener's value for an unknown orientation, such as a device
        // lying flat, so it never changes the code.
        if (i == -1) {
            return;
        }
        OrientationState orientationState = this.state;
        int i2 = 1;
        // A stored -1 means no rotation has been set yet, so the wide sectors apply: 135 gives 2,
        // 45 gives 3, 225 to 314 leaves the default 1, and 315 or more gives 0.
        if (orientationState.orientation == -1) {
            if (i < 0 || i >= 45) {
                if (45 <= i && i < 135) {
                    i2 = 3;
                } else if (135 <= i && i < 225) {
                    i2 = 2;
                } else if (225 > i || i >= 315) {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else if ((i < 0 || i >= 40) && (320 > i || i >= 360)) {
            // Once a rotation is known, the gaps between ranges keep the previous value.
            if (50 <= i && i < 130) {
                i2 = 3;
            } else if (140 <= i && i < 220) {
                i2 = 2;
            } else if (230 > i || i >= 310) {
                i2 = orientationState.orientation;
            }
        } else {
            // In this branch 0 to 39 or 320 to 359 gives 0. For example, with a previous code of
            // 3, a reading of 135 falls in the 130–139 gap and stays 3.
            i2 = 0;
        }
        OrientationState current = this.state;
        // Callbacks fire only when the code actually changes, and the new code is stored before
        // any callback runs.
        if (current.orientation != i2) {
            current.orientation = i2;
            Iterable callbacks;
            // The listener values are copied under the lock so callbacks run outside it, and
            // changes to the map during iteration do not affect this pass.
            synchronized (current.lock) {
                callbacks = CollectionsKt.toList((Iterable) current.listeners.values());
            }
            for (OrientationCallback callback : (Iterable<OrientationCallback>) callbacks) {
                callback.onRotationChanged(i2);
            }
        }
    }
}
