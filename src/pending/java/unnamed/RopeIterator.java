/*
 * Iterator with two modes fixed by the constructor. Mode 0 forwards each call to a wrapped
 * iterator, and its remove first calls g on the stored object. Mode 1 walks the leaves of a byte
 * rope from left to right. A stack holds the nodes whose right branches are still to be visited,
 * and current holds the next leaf to return, or null once iteration ends. After the first leaf,
 * leaves with no bytes are skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class RopeIterator implements Iterator {
    /**
     * In mode 0 this is the object whose g runs before a removal. In mode 1 it is the stack of
     * pending nodes.
     */
    public final Object source;
    public final byte mode;
    /**
     * In mode 0 this is the wrapped iterator. In mode 1 it is the next leaf, or null when no
     * leaves are left.
     */
    public Object current;

    public RopeIterator(com.google.protobuf.e2 result, Iterator base) {
        this.mode = 0;
        this.source = result;
        this.current = base;
    }

    public RopeIterator(ByteRope root) {
        this.mode = 1;
        this.source = new Stack();
        // Every node on the leftmost path is pushed, so the stack holds exactly the nodes whose
        // right subtrees are still unvisited.
        while (root instanceof ByteRopeNode) {
            ByteRopeNode editByteRope = (ByteRopeNode) root;
            ((Stack) this.source).push(editByteRope);
            root = editByteRope.left;
        }
        // The first leaf is kept as it is, even when it holds no bytes.
        this.current = (ByteRopeLeaf) root;
    }

    /**
     * Returns the held leaf and finds the next one ahead of time, so hasNext is only a null check.
     */
    public ByteRopeLeaf advance() {
        ByteRopeLeaf result;
        Stack stack = (Stack) this.source;
        ByteRopeLeaf byteRopeLeaf2 = (ByteRopeLeaf) this.current;
        if (byteRopeLeaf2 != null) {
            // Find the next non-empty leaf, descending into left branches.
            do {
                if (stack.isEmpty()) {
                    result = null;
                    break;
                }
                // For a node N with leaves A and B, the constructor pushes N and holds A. The
                // first call returns A, pops N and holds B. The next call returns B, finds the
                // stack empty and holds null.
                ByteRope _rope = ((ByteRopeNode) stack.pop()).right;
                while (_rope instanceof ByteRopeNode) {
                    ByteRopeNode editByteRope = (ByteRopeNode) _rope;
                    stack.push(editByteRope);
                    _rope = editByteRope.left;
                }
                result = (ByteRopeLeaf) _rope;
            } while (result.bytes.length == 0);
            this.current = result;
            return byteRopeLeaf2;
        }
        // Past the end, control goes to PreconditionHelpers.throwNoSuchElement, and null is
        // returned only if that call comes back.
        PreconditionHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.mode) {
            case 0:
                // In mode 0, equality, hash and text all come from the wrapped iterator rather
                // than from this object.
                return ((Iterator) this.current).equals(other);
            default:
                return super.equals(other);
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.current).hasNext();
            default:
                return (ByteRopeLeaf) this.current != null;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.current).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.current).next();
            default:
                return advance();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                com.google.protobuf.e2 result = (com.google.protobuf.e2) this.source;
                result.g();
                ((Iterator) this.current).remove();
                return;
            default:
                // A rope walk cannot remove elements.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.current).toString();
            default:
                return super.toString();
        }
    }
}
