/*
 * Holds one animated, dismissible item: a converter, a private copy of its animation vector, a
 * payload with duration, start and end times, and two Compose snapshot states for the current
 * value and visibility. dismiss sets visible to false first and then invokes onDismiss, so the
 * item already reads as hidden when the callback runs.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class TimedItem {
    public final TwoWayConverter key;
    public AnimationVector animatable;
    public final long duration;
    public final Function0 onDismiss;
    public final Object payload;
    public long startTime;
    public final MutableState state;
    public long endTime;
    public final MutableState visible;

    public TimedItem(Object initialValue, TwoWayConverter key, AnimationVector animatable, long startTime, Object payload, long duration, Function0 onDismiss) {
        this.key = key;
        this.payload = payload;
        this.duration = duration;
        this.onDismiss = onDismiss;
        // Both states use structural equality, so assigning a value equal to the current one is
        // not treated as a change.
        this.state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // Stores a copy, so later changes to the caller's vector do not alter this item.
        this.animatable = AnimationVectorsKt.copy(animatable);
        this.startTime = startTime;
        // endTime starts at Long.MIN_VALUE, below every other long, and like startTime can be
        // reassigned.
        this.endTime = Long.MIN_VALUE;
        // Every item starts visible; only dismiss in this class sets it to false.
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void dismiss() {
        this.visible.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
    }
}
