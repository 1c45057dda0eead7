/*
 * A modifier node holding an interaction source, an enabled flag, an elevation and a click
 * callback. Attaching and resetting both dispatch a new ClickableAction tagged 0 through
 * RenderActions, so the same work runs again after each reset. ripple is mutable and starts null.
 */
package unnamed;

public final class ClickableModifierNode extends BaseModifierNode implements LayoutAwareNode2, PointerInputNode {
    public final FocusStateScope interactionSource;
    public final boolean enabled;
    public final float elevation;
    public final LongValueSupplier onClick;
    public RippleIndicator ripple;

    public ClickableModifierNode(FocusStateScope interactionSource, boolean enabled, float elevation, LongValueSupplier onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override
    public void onAttached() {
        RenderActions.dispatch(this, new ClickableAction(this, (byte) 0));
    }

    @Override
    public void onReset() {
        RenderActions.dispatch(this, new ClickableAction(this, (byte) 0));
    }
}
