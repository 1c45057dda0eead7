/*
 * Builds event-handler lambdas and WorkflowActions for a workflow with fixed props, state and
 * output types. Each handler lambda, when invoked, wraps its block in a new action named by name
 * and sends it to the render context's action sink; creating the handler sends nothing. The safe
 * variants run their block only when the current state is an instance of the reified type C,
 * giving it a SafeUpdater. Any other state goes to logUnsafeEvent, which calls the overridable
 * onLogUnsafeEvent hook.
 */
package com.squareup.workflow.actionfactories

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Sink
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat
import unnamed.SafeUpdater

/**
 * Subclasses fix PropsT, StateT and OutputT; the handlers cast the context's sink to actions of
 * these types, so they must match the workflow whose render context is passed in.
 */
abstract class WorkflowActionFactory<PropsT, StateT, OutputT> {
  @Deprecated("")
  inline fun <reified C : Any, E> safeEventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    crossinline block: SafeUpdater<PropsT, StateT, OutputT, C>.(E) -> Unit
  ): (E) -> Unit {
    // Every call of the returned lambda builds and sends a fresh action that captures the event
    // value.
    return { eventValue -> context.sink<PropsT, StateT, OutputT>().send(safeOutputHandler<C>(name) { block(eventValue) }) }
  }

  fun <E> eventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.(E) -> Unit
  ): (E) -> Unit {
    // The event value is captured in the action, and block runs against that action's Updater,
    // which gives it access to state and output.
    return { eventValue ->
      context.sink<PropsT, StateT, OutputT>().send(
        action(name) {
          block(this, eventValue)
        }
      )
    }
  }

  @Deprecated("")
  inline fun <reified C : Any, E1, E2> safeEventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    crossinline block: SafeUpdater<PropsT, StateT, OutputT, C>.(E1, E2) -> Unit
  ): (E1, E2) -> Unit {
    // Same as the one-argument form, with both event values captured in the action.
    return { eventValue1, eventValue2 ->
      context.sink<PropsT, StateT, OutputT>().send(safeOutputHandler<C>(name) { block(eventValue1, eventValue2) })
    }
  }

  fun <E1, E2> eventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.(E1, E2) -> Unit
  ): (E1, E2) -> Unit {
    return { eventValue1, eventValue2 ->
      context.sink<PropsT, StateT, OutputT>().send(
        action(name) {
          block(this, eventValue1, eventValue2)
        }
      )
    }
  }

  /** Logs unsafe event through logging hook. */
  fun logUnsafeEvent(name: String, state: Any?) {
    onLogUnsafeEvent(name, state)
  }

  /**
   * Hook called by [logUnsafeEvent]; logs the event at verbose priority by default.
   */
  open fun onLogUnsafeEvent(name: String, state: Any?) {
    // Only the name is logged here; the state argument is ignored by this default.
    logcat(LogPriority.VERBOSE) { "Unsafe event $name" }
  }

  @Deprecated("")
  fun eventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): () -> Unit {
    return {
      context.sink<PropsT, StateT, OutputT>().send(
        action(name) {
          block(this)
        }
      )
    }
  }

  @Deprecated("")
  inline fun <reified C : Any> safeEventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String = "",
    crossinline block: SafeUpdater<PropsT, StateT, OutputT, C>.() -> Unit
  ): () -> Unit {
    // A zero-argument handler: each call sends a new safe action built from block.
    return { context.sink<PropsT, StateT, OutputT>().send(safeOutputHandler<C>(name) { block() }) }
  }

  @Deprecated("")
  inline fun <reified C : Any> safeOutputHandler(
    name: String = "",
    crossinline block: SafeUpdater<PropsT, StateT, OutputT, C>.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = action(name) {
    // The block runs only when the current state is a C; any other state is logged as unsafe and
    // left as it is.
    val currentState = state
    if (currentState is C) {
      // The SafeUpdater gets the updater and the state already typed as C; for example, with C =
      // Loading, a Loading state runs block, while a Loaded state calls logUnsafeEvent(name,
      // thatState).
      SafeUpdater<PropsT, StateT, OutputT, C>(this, currentState).block()
    } else {
      logUnsafeEvent(name, currentState)
    }
  }

  @Deprecated("")
  fun outputHandler(
    name: String = "",
    block: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = action(name, block)
}

/**
 * The context's sink, typed for this factory's actions: callers hand in their render context
 * without its type arguments.
 */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <PropsT, StateT, OutputT> BaseRenderContext<*, *, *>.sink() =
  actionSink as Sink<WorkflowAction<PropsT, StateT, OutputT>>
