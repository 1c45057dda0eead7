/*
 * Supplies a do-nothing back callback through an inline getter.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val SettingsScreenBackLambda: () -> Unit
  get() = {}
