/*
 * Immutable value describing one text selection handle: which handle, a packed position, its
 * anchor and whether it is visible, with equality, hashing and text output over those four fields.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long j, SelectionHandleAnchor selectionHandleAnchor, boolean z) {
        this.handle = handle;
        this.position = j;
        this.anchor = selectionHandleAnchor;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // position is compared through PackedOffsets.areEqual rather than ==, while the other
        // three fields use identity or primitive equality.
        return this.handle == selectionHandleInfo.handle && PackedOffsets.areEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.handle.hashCode();
        // Folds the fields in the order handle, position, anchor, visible, multiplying by 31
        // between steps; a null handle or anchor makes this throw NullPointerException.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ProtoHelpers.mixHashLong(iHashCode * 31, this.position, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        // The packed long is printed through PackedOffsets.describe instead of as a raw number.
        sb.append((Object) PackedOffsets.describe(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        return HashBuilder.appendAndClose(sb, this.visible, ')');
    }
}
