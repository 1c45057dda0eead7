/*
 * Captures a merging semantics node's unmerged configuration and the ids of its replaced children
 * that are also keys in selectables. The constructor does all the work, so the result reflects the
 * node's children at the moment of construction only.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class SemanticsNodeFilter {
    public final MutableIntSet matchingNodes;
    public final SemanticsConfiguration owner;

    public SemanticsNodeFilter(SemanticsNode mergingSemanticsNode, IntObjectMap selectables) {
        this.owner = mergingSemanticsNode.getUnmergedConfig$ui();
        // The capacity equals the child count, which is the most ids the set can receive.
        this.matchingNodes = new MutableIntSet(mergingSemanticsNode.getReplacedChildren$ui().size());
        List children = mergingSemanticsNode.getReplacedChildren$ui();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode node = (SemanticsNode) children.get(i);
            // Only children whose id is a key in selectables are kept; duplicate ids collapse in
            // the set.
            if (selectables.containsKey(node.getId())) {
                this.matchingNodes.add(node.getId());
            }
        }
    }
}
