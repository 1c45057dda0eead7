/*
 * Supplies default keyboard actions for composables, where the Done action hides the soft keyboard
 * through the current controller.
 */
package com.squareup.ui.market.components.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActions

internal object KeyboardDefaultsActions {
  @Composable operator fun invoke(): KeyboardActions {
    val keyboardController = LocalSoftwareKeyboardController.current
    // A null keyboard controller makes this action do nothing.
    return KeyboardActions(
        { keyboardController?.hide()
        }
    )
  }
}
