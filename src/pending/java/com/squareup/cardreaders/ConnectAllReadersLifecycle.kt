/*
 * Resumes the minesweeper lifecycle when given true and pauses it when given false.
 */
package com.squareup.cardreaders

internal class ConnectAllReadersLifecycle(
  private val cardreaders: RealCardreaders
) : Function1<Boolean, Unit> {

  override fun invoke(app: Boolean) {
    if (app) {
      cardreaders.minesweeper.lifecycle.onResume()
    } else {
      cardreaders.minesweeper.lifecycle.onPause()
    }
  }
}
