/*
 * Launches RenderCollectBlock in the given scope on the workflow's dispatcher and returns without
 * waiting for it to finish.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RenderLaunchedBlock(private val outer: SecureSessionWorkflow) :
  suspend CoroutineScope.() -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    scope.launch(outer.dispatcher, block = RenderCollectBlock(outer))
  }
}
