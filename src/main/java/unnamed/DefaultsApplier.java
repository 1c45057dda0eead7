/*
 * A single shared handler that sets the workflow state to WaitingForTag.INSTANCE, regardless of
 * the previous state.
 */
package unnamed;

public final class DefaultsApplier extends HandleBase {
    public static final DefaultsApplier INSTANCE = new DefaultsApplier();

    @Override
    public final void handle(com.squareup.workflow1.WorkflowAction<Object, Object, Object>.Updater buf) {
        buf.setState(WaitingForTag.INSTANCE);
    }
}
