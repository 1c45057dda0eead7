package unnamed;

import java.util.List;

public final class SemanticsNodeFilter {
    public final IdSet matchingNodes;
    public final InspectorProperties owner;

    public SemanticsNodeFilter(androidx.compose.ui.semantics.c mergingSemanticsNode, SelectableMap selectables) {
        this.owner = mergingSemanticsNode.d_2;
        // Capacity comes from the full child count, the most entries that can match.
        this.matchingNodes = new IdSet(androidx.compose.ui.semantics.c.j(4, mergingSemanticsNode).size());
        List children = androidx.compose.ui.semantics.c.j(4, mergingSemanticsNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.c node = (androidx.compose.ui.semantics.c) children.get(i);
            // Only children whose id is a key in selectables are added; all other children are
            // skipped.
            if (selectables.containsKey(node.g)) {
                this.matchingNodes.add(node.g);
            }
        }
    }
}
