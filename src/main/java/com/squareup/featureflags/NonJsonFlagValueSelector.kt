package com.squareup.featureflags

import unnamed.FlagReadResult

/**
 * Returns the value of a read result.
 */
internal object NonJsonFlagValueSelector : (FlagReadResult) -> Any? {
  /**
   * The value passes through unconverted, unlike the JSON path's map conversion.
   */
  override fun invoke(result: FlagReadResult): Any? = result.value
}
