/*
 * Composable lambda that calls resolveIndication() from within the composition it runs in.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketButtonLambda470741405: @Composable () -> Unit = @Composable {
  resolveIndication()
  throw NullPointerException()
}
