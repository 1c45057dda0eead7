/*
 * Defines a singleton parameterless function object whose call does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal data object DeviceDetailsPreview1 : () -> Unit {
  override fun invoke() {
  }
}
