/*
 * Supplies a do-nothing back callback for the Tap to Pay preview.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val DevicesTapToPayBackLambda: () -> Unit
  get() = {}
