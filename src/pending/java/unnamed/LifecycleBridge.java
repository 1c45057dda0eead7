/*
 * Keeps itself in its host's node list only between onStart and onStop; host must be set before
 * onStart.
 */
package unnamed;

public final class LifecycleBridge extends KeyEventView implements Node {
    public NodeRegistry host;

    @Override
    public final void onStart() {
        this.host.nodes.add(this);
    }

    @Override
    public final void onStop() {
        this.host.nodes.remove(this);
    }
}
