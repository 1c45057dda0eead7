/*
 * Defines a parameterless function object whose call does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal data object ContactlessAndChipFaultyPreview1 : () -> Unit {
  override fun invoke() {
  }
}
