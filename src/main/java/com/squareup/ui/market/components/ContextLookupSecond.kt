/*
 * Composable that takes the Context from composition and hands it, together with the
 * ContextComponent class, to ContextLookup.find.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

@Composable fun ContextLookupSecond() {
  ContextLookup.find(LocalContext.current, ContextComponent::class.java)
  // Nothing follows the lookup; this always fails.
  throw NullPointerException()
}
