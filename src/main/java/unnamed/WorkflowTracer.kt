package unnamed

import androidx.tracing.trace
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession

/**
 * The SDK's workflow tracer: each workflow runtime gets it as its interceptor, and every render pass
 * of a workflow shows as a trace section named by the workflow's identifier.
 */
class WorkflowTracer : WorkflowInterceptor {
  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R = trace("Render ${session.identifier}") { proceed(renderProps, renderState, null) }
}
