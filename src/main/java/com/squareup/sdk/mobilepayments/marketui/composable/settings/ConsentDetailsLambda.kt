/*
 * Supplies a do-nothing consent details callback through an inline getter.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val SettingsScreenConsentDetailsLambda: () -> Unit
  get() = {}
