package parts.cardreader

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowInterceptor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

/** Records each state a workflow run by workflow1's runtime renders, for tests that wait on one. */
class RenderedStates : WorkflowInterceptor {
  private val rendered = Channel<Any?>(Channel.UNLIMITED)

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, WorkflowInterceptor.RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowInterceptor.WorkflowSession,
  ): R = proceed(renderProps, renderState, null).also { rendered.trySend(renderState) }

  /** Waits until [state] is rendered (up to five seconds). */
  suspend fun await(state: Any) = withTimeout(5_000) { while (rendered.receive() != state) Unit }

  /** The states rendered since the last wait, without waiting. */
  fun since(): List<Any?> = generateSequence { rendered.tryReceive().getOrNull() }.toList()
}
