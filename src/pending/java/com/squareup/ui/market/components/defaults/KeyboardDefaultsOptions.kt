package com.squareup.ui.market.components.defaults

import unnamed.KeyboardOptions

internal object KeyboardDefaultsOptions {
  /**
   * Always hands back the shared default options, with nothing changed for a particular field.
   */
  operator fun invoke(): KeyboardOptions = KeyboardOptions.Default
}
