/*
 * Wraps a plain suspend function as a CoroutineScope-receiver lambda that ignores the scope.
 */
package com.squareup.workflow1

import kotlinx.coroutines.CoroutineScope

private fun runSideEffect(iSideEffect: suspend () -> Unit): suspend CoroutineScope.() -> Unit =
  { iSideEffect() }
