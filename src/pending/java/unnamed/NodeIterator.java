/*
 * Iterates the values of the owner's SparseNodeArray by slot index and supports removing the value
 * last returned.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, IteratorMarker {
    public boolean canRemove;
    public final ConfigBuilder owner;
    /**
     * Starts at -1 so the first next() reads slot 0.
     */
    public int index = -1;

    public NodeIterator(ConfigBuilder configBuilder) {
        this.owner = configBuilder;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((SparseNodeArray) this.owner.nodes).size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Logger6.failNoElement();
            return null;
        }
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return (Destination2) ((SparseNodeArray) this.owner.nodes).valueAt(i);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            Logger6.failState("You must call next() before you can remove an element");
            return;
        }
        // Detaches the node from its parent, marks its slot with the DELETED marker and flags the
        // array as holding garbage, unless the slot is already marked.
        SparseNodeArray nodes = (SparseNodeArray) this.owner.nodes;
        ((Destination2) nodes.valueAt(this.index)).setParent(null);
        int i = this.index;
        Object obj = nodes.values[i];
        Object obj2 = RxFunctions.DELETED;
        if (obj != obj2) {
            nodes.values[i] = obj2;
            nodes.garbage = true;
        }
        // Stepping back makes the following next() read this slot index again. canRemove resets,
        // so a second remove without a next() in between fails.
        this.index--;
        this.canRemove = false;
    }
}
