/*
 * A reference-counted pin handle that lists itself in its owner's pinnedItems while its count is
 * above zero. The first pin also pins the item held in parentState and keeps it in parent. The
 * release that brings the count back to zero removes the item and releases that parent once.
 */
package unnamed;

public final class PinnableItem implements androidx.compose.ui.layout.PinnableContainer, androidx.compose.ui.layout.PinnableContainer.PinnedHandle {
    public final MutableStateFlow2 parentState;
    public int pinCount;
    public PinnableItem parent;
    public boolean disposed;
    public final Object key;
    public final PinnableContainer owner;
    public int index;

    public PinnableItem(Object key, PinnableContainer owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.parentState = BridgeUtils.createHolder(null);
    }

    /**
     * Only the step from 0 to 1 touches pinnedItems and the parent, and later calls only raise
     * pinCount. For example, two pins give one list entry and one parent pin.
     */
    public final PinnableItem pin() {
        if (this.disposed) {
            PreconditionHelpers.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            androidx.compose.ui.layout.PinnableContainer pinnable = (androidx.compose.ui.layout.PinnableContainer) this.parentState.getValue();
            this.parent = pinnable != null ? ((PinnableItem) pinnable).pin() : null;
        }
        this.pinCount++;
        return this;
    }

    /**
     * Each call must match an earlier pin. After disposal, calls return at once and leave the
     * count as it is.
     */
    public final void release() {
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            PreconditionHelpers.throwIllegalState("Release should only be called once");
        }
        int remaining = this.pinCount - 1;
        this.pinCount = remaining;
        if (remaining == 0) {
            this.owner.pinnedItems.remove(this);
            PinnableItem pinnableItem = this.parent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.parent = null;
        }
    }
}
