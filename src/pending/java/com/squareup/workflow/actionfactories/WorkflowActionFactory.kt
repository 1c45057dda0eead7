package com.squareup.workflow.actionfactories

import logcat.LogPriority
import logcat.logcat
import unnamed.ActionDispatcher
import unnamed.ActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder
import unnamed.WorkflowAction

/**
 * Builds handler lambdas that wrap a block in a named action and send it to the dispatcher's
 * actionSink.
 */
abstract class WorkflowActionFactory {
  @Deprecated("")
  fun <C : Any, E> safeEventHandler(
    context: ActionDispatcher<C>,
    name: String = "",
    block: TypedValueHolder<C>.(E) -> Unit
  ): (E) -> Unit {
    TODO()
  }

  fun <E> eventHandler(
    context: ActionDispatcher<*>,
    name: String = "",
    block: RenderBuilder.(E) -> Unit
  ): (E) -> Unit {
    // The block isn't run here. Each call of the returned lambda hands it to a newly created
    // action and sends that action.
    return { eventValue ->
      context.actionSink.send(
        ActionFactory.create(name) {
          block(this, eventValue)
        }
      )
    }
  }

  @Deprecated("")
  fun <C : Any, E1, E2> safeEventHandler(
    context: ActionDispatcher<C>,
    name: String = "",
    block: TypedValueHolder<C>.(E1, E2) -> Unit
  ): (E1, E2) -> Unit {
    TODO()
  }

  fun <E1, E2> eventHandler(
    context: ActionDispatcher<*>,
    name: String = "",
    block: RenderBuilder.(E1, E2) -> Unit
  ): (E1, E2) -> Unit {
    return { eventValue1, eventValue2 ->
      context.actionSink.send(
        ActionFactory.create(name) {
          block(this, eventValue1, eventValue2)
        }
      )
    }
  }

  /** Logs unsafe event through logging hook. */
  fun logUnsafeEvent(name: String, state: Any) {
    // Goes through an open hook so that subclasses can redirect or silence this logging.
    onLogUnsafeEvent(name, state)
  }

  /**
   * Hook called by [logUnsafeEvent]; logs the event at verbose priority by default.
   */
  open fun onLogUnsafeEvent(name: String, state: Any) {
    // logcat builds the message only when verbose logging is enabled. state is not included.
    logcat(LogPriority.VERBOSE) { "Unsafe event $name" }
  }

  @Deprecated("")
  fun eventHandler(
    context: ActionDispatcher<*>,
    name: String = "",
    block: RenderBuilder.() -> Unit
  ): () -> Unit {
    return {
      context.actionSink.send(
        ActionFactory.create(name) {
          block(this)
        }
      )
    }
  }

  @Deprecated("")
  fun <C : Any> safeEventHandler(
    context: ActionDispatcher<C>,
    name: String = "",
    block: TypedValueHolder<C>.() -> Unit
  ): () -> Unit {
    TODO()
  }

  @Deprecated("")
  fun <C : Any> safeOutputHandler(
    name: String = "",
    block: TypedValueHolder<C>.() -> Unit
  ): WorkflowAction<C, *, *> {
    TODO()
  }

  @Deprecated("")
  fun outputHandler(
    name: String = "",
    block: RenderBuilder.() -> Unit
  ): WorkflowAction<Any?, Any?, *> = ActionFactory.create(name, block)
}
