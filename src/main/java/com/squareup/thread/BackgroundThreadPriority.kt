package com.squareup.thread

import android.os.Process.setThreadPriority
import unnamed.Logger

/**
 * Lowers the current [Thread] to the background priority.
 */
internal object BackgroundThreadPriority : () -> Unit {
  /**
   * setThreadPriority(int) changes the calling thread, so this must run on the thread being
   * lowered, typically first in its task.
   */
  override fun invoke() {
    // Android's THREAD_PRIORITY_BACKGROUND.
    val androidThreadPriorityBackground = 10

    try {
      setThreadPriority(androidThreadPriorityBackground)
    } catch (error: UnsatisfiedLinkError) {
      // Thrown where Android's native code is missing, e.g. on a plain JVM in tests; the
      // thread then keeps its default priority.
      Logger.error(
          "UnsatisfiedLinkError caught when trying to set background thread priority. " +
              "Your code-under-test should mock out its Executors.", error
      )
    }
  }
}
