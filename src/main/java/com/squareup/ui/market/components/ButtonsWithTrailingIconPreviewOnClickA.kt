/*
 * A click handler for the preview that does nothing when invoked.
 */
package com.squareup.ui.market.components

import kotlin.Unit
import kotlin.jvm.functions.Function0

private object ButtonsWithTrailingIconPreviewOnClickA : Function0<Unit> {
  override fun invoke() {
  }
}
