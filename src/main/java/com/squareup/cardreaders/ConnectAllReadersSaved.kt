/*
 * Connects each saved reader held in the given ConnectedCardreaders, one connectTo call per
 * reader, in iteration order.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.LogcatLogger

internal class ConnectAllReadersSaved(
  private val cardreaders: RealCardreaders
) : Function1<ConnectedCardreaders, Unit> {

  override fun invoke(readers: ConnectedCardreaders) {
    for (saved in readers.readers) {
      // Verbose log point; no message is built.
      val priority = LogPriority.VERBOSE
      LogcatLogger.isInstalled

      // An empty reader set makes no connectTo calls.
      cardreaders.connectTo(saved.identifier)
    }
  }
}
