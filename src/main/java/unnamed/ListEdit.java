/*
 * A mutable record of one list change: command code, start position, item count and an optional
 * payload. `toString` shows codes 1, 2, 4 and 8 as add, rm, up and mv. Equality compares these
 * fields and also accepts a swapped neighbour move.
 */
package unnamed;

public final class ListEdit {
    public int positionStart;
    public int itemCount;
    public byte cmd;
    public Object payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListEdit) {
            ListEdit listEdit = (ListEdit) obj;
            byte cmd = this.cmd;
            if (cmd == listEdit.cmd) {
                // A move between neighbouring positions equals the move in the other direction
                if (cmd == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == listEdit.positionStart && this.positionStart == listEdit.itemCount) {
                    // For example, a move with start 3 and count 4 equals a move with start 4 and
                    // count 3.
                    return true;
                }
                if (this.itemCount == listEdit.itemCount && this.positionStart == listEdit.positionStart) {
                    Object payload = this.payload;
                    Object otherPayload = listEdit.payload;
                    // Payloads are compared null-aware, so two null payloads match.
                    if (payload != null ? payload.equals(otherPayload) : otherPayload == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash; only command, start and count feed it.
        return ((this.cmd * 31) + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        byte cmd = this.cmd;
        // Any code other than 1, 2, 4 or 8 prints as "??".
        return FloatHashHelper.finish(append.append(cmd != 1 ? cmd != 2 ? cmd != 4 ? cmd != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:").append(this.positionStart).append("c:").append(this.itemCount).append(",p:"), this.payload, "]");
    }
}
