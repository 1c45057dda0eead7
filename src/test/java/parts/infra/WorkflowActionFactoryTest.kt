/*
 * Renders a counting workflow under the workflow runtime and drives it through its rendering's
 * callbacks. CountActions builds both handlers from each render context: increment is bound to the
 * Counting state, and finish runs from any state. The test increments, finishes, then increments
 * again from the Finished rendering. It then waits until onLogUnsafeEvent has recorded that stale
 * increment, and checks that the state stayed Finished.
 */
package parts.infra

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A workflow's event handlers built by a [WorkflowActionFactory], run by workflow-runtime: the
 * action a handler sends changes the state only while the state is the one the handler expects.
 */
class WorkflowActionFactoryTest {
  sealed interface CountState {
    data class Counting(val count: Int) : CountState
    object Finished : CountState
  }

  class Rendering(val state: CountState, val onIncrement: () -> Unit, val onFinish: () -> Unit)

  class CountActions : WorkflowActionFactory<Unit, CountState, Nothing>() {
    /**
     * Gathers the names passed to onLogUnsafeEvent; the test polls it from its own coroutine and
     * expects exactly one entry.
     */
    val unsafeEvents = mutableListOf<String>()

    override fun onLogUnsafeEvent(name: String, state: Any?) {
      unsafeEvents += name
    }

    @Suppress("DEPRECATION")
    fun incrementHandler(context: BaseRenderContext<*, *, *>) =
      safeEventHandler<CountState.Counting>(context, "increment") {
        // Inside this block state is typed as Counting, so count is read without a cast.
        updater.state = CountState.Counting(state.count + 1)
      }

    fun finishHandler(context: BaseRenderContext<*, *, *>) =
      eventHandler<Unit>(context, "finish") { state = CountState.Finished }
  }

  class CountWorkflow(private val actions: CountActions) :
    StatefulWorkflow<Unit, CountState, Nothing, Rendering>() {
    override fun initialState(props: Unit, snapshot: Snapshot?): CountState = CountState.Counting(0)

    override fun render(
      renderProps: Unit,
      renderState: CountState,
      context: StatefulWorkflow.RenderContext<Unit, CountState, Nothing>
    ): Rendering {
      val finish = actions.finishHandler(context)
      // Both handlers are made again on each render so they carry that render's context; onFinish
      // wraps the Unit-taking finish handler as a no-argument callback.
      return Rendering(renderState, actions.incrementHandler(context)) { finish(Unit) }
    }

    override fun snapshotState(state: CountState): Snapshot? = null
  }

  @Test
  fun handlersChangeTheStateOnlyFromTheStateTheyExpect() = runBlocking {
    val actions = CountActions()
    val job = Job()
    val renderings = renderWorkflowIn(CountWorkflow(actions), this + job, MutableStateFlow(Unit)) {}
    withTimeout(5_000) {
      renderings.value.rendering.onIncrement()
      renderings.first { it.rendering.state == CountState.Counting(1) }.rendering.onFinish()
      val finished = renderings.first { it.rendering.state == CountState.Finished }.rendering
      finished.onIncrement()
      // The stale increment changes nothing in the rendering, so the test yields to the runtime's
      // coroutines until the hook has logged it; the timeout above bounds this wait.
      while (actions.unsafeEvents.isEmpty()) yield()
    }
    assertEquals(CountState.Finished, renderings.value.rendering.state)
    assertEquals(listOf("increment"), actions.unsafeEvents)
    // Cancelling the job stops the runtime's coroutines so runBlocking can return.
    job.cancel()
  }
}
