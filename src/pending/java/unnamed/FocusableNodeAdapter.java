/*
 * Adapts a Compose node to Activatable. isActive is answered entirely through the node, and the
 * mutable state field plays no part in it.
 */
package unnamed;

public final class FocusableNodeAdapter implements Activatable {
    public final androidx.compose.ui.node.j node;
    public DrawableSource state;

    public FocusableNodeAdapter(DrawableSource activatableNode, androidx.compose.ui.node.j node) {
        this.state = activatableNode;
        this.node = node;
    }

    @Override // unnamed.Activatable
    public final boolean isActive() {
        return this.node.F0().e();
    }
}
