/*
 * Supplies a do-nothing pair callback for the devices preview.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val DevicesPreviewPairLambda: () -> Unit
  get() = {}
