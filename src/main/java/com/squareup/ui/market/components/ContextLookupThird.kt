package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.rl6
import unnamed.yi7

@Composable fun ContextLookupThird() {
  // Same lookup as ContextLookupFirst; its result is never read.
  rl6.y(LocalContext.current, yi7::class.java)
  // Nothing follows the lookup; this always fails.
  throw NullPointerException()
}
