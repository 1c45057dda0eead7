/*
 * Records one pointer's state for an input change: current and previous time, position and pressed
 * state, plus pressure, type, scroll delta and optional history. Consumption is shared along a
 * parent chain. consume and isConsumed both forward to the parent when one is set, so through
 * those methods only the root's two flags are read or written. toString formats the fields with
 * helper formatters and reports consumption through the same chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PointerInputChangeState {

    /**
     * Null unless the second constructor or a later assignment sets it; toString prints null as an
     * empty list.
     */
    public ArrayList historical;
    /**
     * When non-null, consume and isConsumed neither change nor read this object's own flags.
     */
    public PointerInputChangeState parent;
    public boolean consumedDown;
    public boolean consumedUp;
    public final int type;
    public final long pointerId;
    public final long uptimeMillis;
    public final long position;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final long scrollDelta;
    /**
     * The first constructor sets this to 0; only the second constructor gives it another value.
     */
    public long pendingDelta;
    public final boolean pressed;
    public final boolean previousPressed;

    /**
     * The single consumed argument sets both flags, so a change built as consumed reads as
     * consumed from the start.
     */
    public PointerInputChangeState(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.pendingDelta = 0L;
        this.consumedDown = consumed;
        this.consumedUp = consumed;
    }

    public PointerInputChangeState(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long pendingDelta) {
        // Delegates with consumed set to false, then fills the two fields that the first
        // constructor leaves at null and 0.
        this(pointerId, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.pendingDelta = pendingDelta;
    }

    /**
     * Example: with a → b → root, a.consume() recurses up to root and sets root's two flags, while
     * the flags of a and b stay false. a.isConsumed() then returns true through the same chain.
     */
    public final void consume() {
        PointerInputChangeState pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.consumedDown = true;
            this.consumedUp = true;
            return;
        }
        if (pointerInputChange != null) {
            pointerInputChange.consume();
        }
    }

    public final boolean isConsumed() {
        PointerInputChangeState pointerInputChange = this.parent;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        // Either flag alone counts as consumed, and only a change with no parent reaches this
        // line.
        return this.consumedDown || this.consumedUp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object)EventUtils.pointerIdToString(this.pointerId));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object)PackedOffsets.describe(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object)PackedOffsets.describe(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Goes through isConsumed, so a child prints its root's state rather than its own flags.
        sb.append(this.isConsumed());
        sb.append(", type=");
        sb.append((Object)EventUtils.pointerTypeToString(this.type));
        sb.append(", historical=");
        List list = this.historical;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        sb.append(list);
        sb.append(",scrollDelta=");
        sb.append((Object)PackedOffsets.describe(this.scrollDelta));
        sb.append(')');
        return sb.toString();
    }
}
