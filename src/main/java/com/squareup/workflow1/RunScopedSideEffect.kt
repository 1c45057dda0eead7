/*
 * Turns a side effect that takes a CoroutineScope receiver into a plain suspend function that runs
 * in the caller's coroutine context.
 */
package com.squareup.workflow1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

private fun runScopedSideEffect(sideEffect: suspend CoroutineScope.() -> Unit): suspend () -> Unit =
  { sideEffect(CoroutineScope(coroutineContext)) }
