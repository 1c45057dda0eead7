/*
 * Keeps key-value entries in insertion order as a doubly linked chain of MapNode objects from head
 * to tail, found by walking the chain and comparing keys with equals. Every iterator handed out is
 * recorded in a WeakHashMap, and remove tells each recorded one about the node before unlinking
 * it, so live iterators can step past it. equals, hashCode and toString all walk the entries
 * through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {
    public MapNode head;
    public MapNode tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without being removed by
     * hand.
     */
    public final WeakHashMap iterators;
    public int size;

    public IterableLinkedMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    public MapNode findEntry(Object key) {
        MapNode node = this.head;
        // Linear search from head, so a map of n entries costs up to n equals calls per lookup.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object put(Object key, Object value) {
        MapNode node = this.findEntry(key);
        // An existing key keeps its old value: put returns that value and changes nothing.
        if (node != null) {
            return node.value;
        }
        node = new MapNode(key, value);
        ++this.size;
        MapNode node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
            return null;
        }
        node2.next = node;
        node.prev = node2;
        this.tail = node;
        return null;
    }

    public Object remove(Object key) {
        MapNode node = this.findEntry(key);
        if (node == null) {
            return null;
        }
        --this.size;
        if (!this.iterators.isEmpty()) {
            // Listeners run while the node still has its prev and next links, so an iterator
            // standing on it can first move to a neighbour.
            for (Object listener : this.iterators.keySet()) {
                ((RemovalListener) listener).onEntryRemoved(node);
            }
        }
        MapNode previous = node.prev;
        MapNode node2 = node.next;
        if (previous != null) {
            previous.next = node2;
        } else {
            this.head = node2;
        }
        if (node.next != null) {
            node.next.prev = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links detaches the node so it no longer reaches the rest of the chain.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof IterableLinkedMap) {
            IterableLinkedMap iterableLinkedMap = (IterableLinkedMap)object;
            if (this.size != iterableLinkedMap.size) {
                return false;
            }
            Iterator iterator = this.iterator();
            Iterator otherIterator = iterableLinkedMap.iterator();
            while (iterator.hasNext() && otherIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object obj = otherIterator.next();
                // The loop moves on only when both entries are null or equal; any other pair makes
                // the maps unequal.
                if (!(entry == null && obj != null || entry != null && !entry.equals(obj))) continue;
                return false;
            }
            if (iterator.hasNext() || otherIterator.hasNext()) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            // The result is the sum of the entry hashes, so an empty map gives 0.
            n += ((Map.Entry) iterator.next()).hashCode();
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        NodeIterator nodeIterator = new NodeIterator(this.head, this.tail, (byte) 0);
        // Every call registers its iterator, including the ones made inside equals, hashCode and
        // toString.
        this.iterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(((Map.Entry) iterator.next()).toString());
            if (!iterator.hasNext()) continue;
            stringBuilder.append(", ");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
