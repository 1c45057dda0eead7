/*
 * Returns the library's default keyboard options unchanged, with nothing component-specific added.
 */
package com.squareup.ui.market.components.defaults

import androidx.compose.foundation.text.KeyboardOptions

internal object KeyboardDefaultsOptions {
  operator fun invoke(): KeyboardOptions = KeyboardOptions.Default
}
