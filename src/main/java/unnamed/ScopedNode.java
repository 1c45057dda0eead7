package unnamed;

public final class ScopedNode extends BaseNode {
    /**
     * The parent scope is set once at construction and never reassigned.
     */
    public final NodeScope parentScope;

    public ScopedNode(NodeScope parentScope) {
        this.parentScope = parentScope;
    }
}
