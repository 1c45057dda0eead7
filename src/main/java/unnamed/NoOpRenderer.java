/*
 * A stateless workflow over CardreaderConnectorProps. Its render only null-checks the props and
 * returns Unit, and its disconnect does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpRenderer extends com.squareup.workflow1.StatelessWorkflow<CardreaderConnectorProps, Object, Unit>
        implements Disconnectable<CardreaderConnectorProps, Object, Unit> {
    @Override
    public final void disconnect() {
    }

    @Override
    public final Unit render(CardreaderConnectorProps renderProps,
            com.squareup.workflow1.StatelessWorkflow.RenderContext<CardreaderConnectorProps, Object> renderContext) {
        CardreaderConnectorProps props = renderProps;
        // getClass() throws NullPointerException on null props. Nothing else here reads them.
        props.getClass();
        return Unit.INSTANCE;
    }
}
