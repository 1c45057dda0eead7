/*
 * Composable that reads the current Context from composition and passes it, with the
 * ContextComponent class, to ContextLookup.find.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

@Composable fun ContextLookupFirst() {
  ContextLookup.find(LocalContext.current, ContextComponent::class.java)
  // Nothing follows the lookup; this always fails.
  throw NullPointerException()
}
