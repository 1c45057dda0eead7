/*
 * Makes a Handler on the probe thread's looper, so posted work runs on that thread.
 */
package com.squareup.log

import android.os.Handler

class ProbingHandlerInitializer(
  private val frozenMainStackFramesLogger: FrozenMainStackFramesLogger,
): () -> Handler {
  override fun invoke(): Handler {
    return Handler(frozenMainStackFramesLogger.probeThread.looper)
  }
}
