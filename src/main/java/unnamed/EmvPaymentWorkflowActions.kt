package unnamed

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * The card reader EMV payment workflow's actions as its render pieces write them: [stateAction] runs only while the
 * state is a [T] (workflow-core's safeAction), [renderWithLocation] is an action named by where it is made.
 */
inline fun <reified T : Any> StatefulWorkflow<Any?, Any?, Any?, Any?>.stateAction(
  noinline update: (RenderBuilder, T) -> Unit
): WorkflowAction = safeAction<T>("stateAction(${T::class.java.simpleName})") { current -> update(this, current) }

fun StatefulWorkflow<Any?, Any?, Any?, Any?>.renderWithLocation(
  location: String,
  update: (RenderBuilder) -> Unit
): WorkflowAction = action(location, update)
