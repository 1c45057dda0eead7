package com.squareup.pinpad.dialog

import android.view.View
import unnamed.ScreenRenderer
import unnamed.ViewRenderer

/**
 * Builds a renderer that binds the captured screen to whichever view it is given.
 */
internal class PinPadDialogViewFactory(
  private val screen: PinPadDialogScreen
): (View) -> ViewRenderer {
  override fun invoke(view: View): ViewRenderer {
    return ScreenRenderer(screen, view, 0)
  }
}
