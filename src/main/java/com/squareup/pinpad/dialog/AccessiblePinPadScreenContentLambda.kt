/*
 * Adapts a screen's Content into a plain function object that ignores the flags it is given and
 * recomposes with its stored flags, lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.pinpad.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AccessiblePinPadScreenContentLambda(
  private val screen: AccessiblePinPadScreenWrapper,
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    screen.Content(composer, updateChangedFlags(changed or 1))
  }
}
