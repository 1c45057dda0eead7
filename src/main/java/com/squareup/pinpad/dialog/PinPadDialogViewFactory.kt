/*
 * Builds a view runner for one fixed dialog screen by wrapping that screen and the given view in a
 * ScreenRenderer.
 */
package com.squareup.pinpad.dialog

import android.view.View
import unnamed.ScreenRenderer
import com.squareup.workflow1.ui.ScreenViewRunner

internal class PinPadDialogViewFactory(
  private val screen: PinPadDialogScreen
): (View) -> ScreenViewRunner<PinPadDialogScreen> {
  override fun invoke(view: View): ScreenViewRunner<PinPadDialogScreen> {
    return ScreenRenderer(screen, view, 0)
  }
}
