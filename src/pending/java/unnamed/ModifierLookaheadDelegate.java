/*
 * Lookahead layout delegate for one layout node that answers intrinsic-size and measure requests
 * through the node's X object. Each of these methods follows the same path. It reads X and s from
 * the node held in layoutNode2, null-checks s, calls its Y0 and null-checks that result. It then
 * passes this delegate, that result and the incoming value to one of X's methods.
 * measureWithConstraints also records the constraints on this delegate and, wrapped in SizeUtils,
 * in the node's Y field before measuring, and it stores the returned result.
 */
package unnamed;

public final class ModifierLookaheadDelegate extends LookaheadLayoutNode {
    public final androidx.compose.ui.node.g layoutNode2;

    public ModifierLookaheadDelegate(androidx.compose.ui.node.g layoutNode) {
        super(layoutNode);
        // Keeps its own reference to the node passed to the superclass, and every override reads
        // this reference.
        this.layoutNode2 = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        androidx.compose.ui.node.g layoutNode = this.layoutNode2;
        androidx.compose.ui.node.f policy = layoutNode.X;
        androidx.compose.ui.node.m outer = layoutNode.s;
        outer.getClass();
        // A null s, or a null result from Y0, throws NullPointerException here through getClass.
        LookaheadLayoutNode lookahead = outer.Y0();
        lookahead.getClass();
        return policy.g(this, lookahead, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        androidx.compose.ui.node.g layoutNode = this.layoutNode2;
        androidx.compose.ui.node.f policy = layoutNode.X;
        androidx.compose.ui.node.m outer = layoutNode.s;
        outer.getClass();
        LookaheadLayoutNode lookahead = outer.Y0();
        lookahead.getClass();
        return policy.f(this, lookahead, i);
    }

    @Override
    public final AbstractPlaceable measureWithConstraints(long constraints) {
        setConstraints(constraints);
        SizeUtils sizeUtils = new SizeUtils(constraints);
        androidx.compose.ui.node.g layoutNode = this.layoutNode2;
        layoutNode.Y = sizeUtils;
        androidx.compose.ui.node.f policy = layoutNode.X;
        androidx.compose.ui.node.m outer = layoutNode.s;
        outer.getClass();
        LookaheadLayoutNode lookahead = outer.Y0();
        lookahead.getClass();
        // Stores the policy's result as this delegate's measure result, then returns this delegate
        // rather than a new placeable.
        setMeasureResult(policy.e(this, lookahead, constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        androidx.compose.ui.node.g layoutNode = this.layoutNode2;
        androidx.compose.ui.node.f policy = layoutNode.X;
        androidx.compose.ui.node.m outer = layoutNode.s;
        outer.getClass();
        LookaheadLayoutNode lookahead = outer.Y0();
        lookahead.getClass();
        return policy.a(this, lookahead, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        androidx.compose.ui.node.g layoutNode = this.layoutNode2;
        androidx.compose.ui.node.f policy = layoutNode.X;
        androidx.compose.ui.node.m outer = layoutNode.s;
        outer.getClass();
        LookaheadLayoutNode lookahead = outer.Y0();
        lookahead.getClass();
        return policy.d(this, lookahead, i);
    }

    @Override
    public final int calculateAlignment(ActionWrapper constraints) {
        // Resolves the alignment value, stores it through EncodableVector.storeAlignment for these
        // constraints, and returns that same value.
        int measured = ArrayConverter.resolveAlignment(this, constraints);
        EncodableVector.storeAlignment(measured, constraints);
        return measured;
    }
}
