/*
 * A second click handler for the preview, also doing nothing when invoked.
 */
package com.squareup.ui.market.components

import kotlin.Unit
import kotlin.jvm.functions.Function0

private object ButtonsWithTrailingIconPreviewOnClickB : Function0<Unit> {
  override fun invoke() {
  }
}
