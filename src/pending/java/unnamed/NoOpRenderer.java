package unnamed;

import kotlin.Unit;

/**
 * Rendering only null-checks the props and yields Unit. Disconnecting does nothing.
 */
public final class NoOpRenderer extends StatefulWorkflowHost implements ConnectionHandle {
    @Override
    public final void disconnect() {
    }

    @Override
    public final Object render(Object renderProps, RenderContext renderContext) {
        CardreaderConnectorProps props = (CardreaderConnectorProps) renderProps;
        props.getClass();
        return Unit.INSTANCE;
    }
}
