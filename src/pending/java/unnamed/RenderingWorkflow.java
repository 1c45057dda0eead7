/*
 * Workflow adapter whose state is always Unit; it hands each render to the wrapped host through a
 * stateless context.
 */
package unnamed;

import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;

public final class RenderingWorkflow extends StatefulWorkflow {
    
	public final StatefulWorkflowHost renderer;

    public RenderingWorkflow(StatefulWorkflowHost value) {
        this.renderer = value;
    }

    @Override
    public final Object initialState(Object displayedElement, Snapshot stateSnapshot) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object render(Object displayedElement, Object state, WorkflowRenderContext renderContext) {
        Unit unit = (Unit) state;
        // The stateless context is created once per render context and cached on it, so later
        // renders reuse the same wrapper.
        StatelessRenderContext renderContext2 = renderContext.statelessContext;
        if (renderContext2 == null) {
            renderContext2 = new StatelessRenderContext(renderContext);
            renderContext.statelessContext = renderContext2;
        }
       
        return renderer.render(displayedElement, renderContext2);
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        Unit unit = (Unit) state;
        // The Unit state produces no snapshot.
        return null;
    }
}
