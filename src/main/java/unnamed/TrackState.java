/*
 * Holds Compose snapshot state and timing for one tracked item. That covers two boolean states,
 * float levels starting at 0 and 1, a long time starting at 0, and rulers for a source and a
 * target. It also holds four nanosecond timestamps. Each state object is final, so readers keep
 * one instance and see later writes through the snapshot system.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.RectRulersKt;

public final class TrackState {
    /**
     * Structural equality means that writing a value equal to the current one does not invalidate
     * readers.
     */
    public final MutableState trueFlag = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState falseFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState zeroLevel = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableLongState zeroTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableFloatState oneLevel = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final RectRulers sourceTrace;
    public final RectRulers targetTrace;
    public long sourceStartNanos;
    public long targetStartNanos;
    public long sourceEndNanos;
    public long targetEndNanos;

    public TrackState(String name) {
        // Ruler names are the given name plus " source" or " target"; a null name throws
        // NullPointerException.
        this.sourceTrace = RectRulersKt.RectRulers(name.concat(" source"));
        this.targetTrace = RectRulersKt.RectRulers(name.concat(" target"));
        // All four timestamps start at -1L rather than the field default of 0.
        this.sourceStartNanos = -1L;
        this.sourceEndNanos = -1L;
        this.targetStartNanos = -1L;
        this.targetEndNanos = -1L;
    }
}
