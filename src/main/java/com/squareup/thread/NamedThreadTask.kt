package com.squareup.thread

/**
 * Runs [preRun], if there is one, and then [runnable].
 */
internal class NamedThreadTask(
  private val preRun: (() -> Unit)?,
  private val runnable: Runnable
) : () -> Unit {

  override fun invoke() {
    // preRun finishes on the same thread before runnable starts; a null preRun is skipped.
    preRun?.invoke()
    runnable.run()
  }
}
