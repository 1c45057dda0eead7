/*
 * Supplies a consent toggle callback that ignores its Boolean argument.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal inline val SettingsScreenConsentToggleLambda: (Boolean) -> Unit
  get() = {}
