/*
 * Queued operation on an AnimatedNodeRegistry that applies one action, picked by opcode, to the
 * node with the stored tag.
 */
package unnamed;

public final class AnimatedNodeOperation extends ActionBase {

    public final byte opcode;
    public final int nodeTag;

    public AnimatedNodeOperation(int nodeTag, byte opcode) {
        this.opcode = opcode;
        this.nodeTag = nodeTag;
    }

    @Override
    public final void execute(AnimatedNodeRegistry nodesManager) {
        byte op = opcode;
        int tag = nodeTag;
        // Null check on the registry before any branch runs.
        nodesManager.getClass();

        switch (op) {
            case 0 -> {
                // Opcode 0 drops the node from both nodes and updatedNodes, so it is neither
                // looked up nor updated again.
                nodesManager.nodes.remove(tag);
                nodesManager.updatedNodes.remove(tag);
            }
            case 1 -> nodesManager.extractAnimatedNodeOffset(tag);
            case 2 -> nodesManager.flattenAnimatedNodeOffset(tag);
            case 3 -> {
                AnimatedNode node = (AnimatedNode) nodesManager.nodes.get(tag);
                // Opcode 3 only validates. A missing node passes, while a node of any type other
                // than PropsAnimatedNode is reported.
                if (node != null && !(node instanceof PropsAnimatedNode)) {
                    ThrowHelpers.throwJsIllegalArgument("Animated node connected to view [?] should be of type PropsAnimatedNode");
                }
            }
            case 4 -> nodesManager.stopAnimation(tag);
            // Opcode 5 and any unlisted opcode stop value listening.
            default -> nodesManager.stopListeningToAnimatedNodeValue(tag);
        }
    }
}
