/*
 * A height-change callback that ignores every height it receives.
 */
package com.squareup.ui.market.modal.compose

internal object NoOpSheetHeightChanged : (@ParameterName("height") Int) -> Unit {
  override fun invoke(height: Int) {}
}
