/*
 * A focus request handle that collects FocusRequesterNode entries in nodes and reports whether any
 * of them leads to a focus target. Cancel, Default and Unspecified are shared instances, compared
 * by identity. hasFocusTarget warns and answers false for Cancel, for Default and for an empty
 * node list. Otherwise, for each registered node, it searches depth-first below it for nodes whose
 * kindSet has bit 0x400 and asks each androidx.compose.ui.focus.d among them Y0(7).
 */
package unnamed;

public final class FocusRequester {

    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();
    public final NodeVector nodes = new NodeVector(new FocusRequesterNode[16]);

    /**
     * Unspecified is not special-cased and is searched like any other requester.
     */
    public final boolean hasFocusTarget() {
        if (this == Cancel) {
            DebugOutput.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == Default) {
            DebugOutput.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        NodeVector nodeVector = nodes;
        int count = nodeVector.size;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        Object[] entries = nodeVector.content;
        boolean found = false;
        // Nodes are visited in list order. A true result from one node's search does not stop
        // later nodes from being searched, and found is never reset to false.
        for (int index = 0; index < count; index++) {
            FocusRequesterNode requesterNode = (FocusRequesterNode) entries[index];
            if (!((ChainNode) requesterNode).node.isAttached) {
                NodeChecks.fail("visitChildren called on an unattached node");
            }
            // branches is the explicit stack for the search. It starts with the node's child, or,
            // if there is none, with what NodeTraversal.addChildren supplies.
            NodeVector branches = new NodeVector(new ChainNode[16]);
            ChainNode self = ((ChainNode) requesterNode).node;
            ChainNode firstChild = self.child;
            if (firstChild == null) {
                NodeTraversal.addChildren(branches, self);
            } else {
                branches.add(firstChild);
            }
            // Depth-first search below this node for focus targets (kind 0x400).
            search:
            while (true) {
                int size = branches.size;
                if (size == 0) {
                    break;
                }
                size--;
                // Taking the last entry makes the stack last in, first out, so the branch added
                // most recently is explored first.
                ChainNode current = (ChainNode) branches.removeAt(size);
                // When aggregateChildKindSet has no 0x400 bit, the chain is skipped and
                // NodeTraversal.addChildren queues further nodes instead.
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    NodeTraversal.addChildren(branches, current);
                    continue;
                }
                // This walks down child links to the first node that carries the bit. After that
                // node is handled the loop breaks, so nothing below it in this chain is searched.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof androidx.compose.ui.focus.d) {
                                if (((androidx.compose.ui.focus.d) current).Y0(7)) {
                                    found = true;
                                    break search;
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingChainNode) {
                                ChainNode delegate = ((DelegatingChainNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // Example: delegates A (bit), B (no bit) and C (bit) first
                                        // set current to A. Reaching C then moves A and C into
                                        // pending and clears current.
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ChainNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeTraversal.pop(pending);
                        }
                        break;
                    }
                }
            }
        }
        return found;
    }

}
