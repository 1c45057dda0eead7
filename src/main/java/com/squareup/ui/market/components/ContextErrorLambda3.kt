/*
 * Composable that looks up a ToStringHelper from the composition's current Android context and
 * never returns normally.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ToStringHelper
import unnamed.ContextLookup

@Composable
private fun ContextErrorLambda3() {
  // Nothing is kept from this lookup.
  ContextLookup.find(LocalContext.current, ToStringHelper::class.java)
  // Always throws once the lookup has run.
  throw NullPointerException()
}
