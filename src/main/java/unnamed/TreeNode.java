package unnamed;

/**
 * A node of the balanced tree that SelectionInfo.rebalance builds: its children, its parent (which
 * also links the nodes on the build stack) and its height, 1 for a leaf.
 */
public final class TreeNode {
    public TreeNode left;
    public TreeNode right;
    public TreeNode parent;
    public int height;
}
