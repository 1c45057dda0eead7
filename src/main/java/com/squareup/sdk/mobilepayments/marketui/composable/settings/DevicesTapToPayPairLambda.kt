/*
 * Supplies a do-nothing pair callback for the Tap to Pay preview.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val DevicesTapToPayPairLambda: () -> Unit
  get() = {}
