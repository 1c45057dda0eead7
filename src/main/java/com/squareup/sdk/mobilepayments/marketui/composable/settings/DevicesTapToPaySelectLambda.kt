/*
 * Supplies a select callback that ignores the ReaderInfo it receives.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

internal inline val DevicesTapToPaySelectLambda: (ReaderInfo) -> Unit
  get() = {}
