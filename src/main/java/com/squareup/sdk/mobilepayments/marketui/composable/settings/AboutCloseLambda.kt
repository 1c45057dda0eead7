/*
 * Supplies a do-nothing close callback through an inline getter.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val SettingsScreenCloseLambda: () -> Unit
  get() = {}
