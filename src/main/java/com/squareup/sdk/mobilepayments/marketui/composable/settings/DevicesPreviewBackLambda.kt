/*
 * Supplies a do-nothing back callback for the devices preview.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val DevicesPreviewBackLambda: () -> Unit
  get() = {}
