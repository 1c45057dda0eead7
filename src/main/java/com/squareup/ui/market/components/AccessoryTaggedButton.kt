package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.fx2
import unnamed.rl6
import unnamed.wx7
import unnamed.yi7

@Composable fun AccessoryTaggedButton() {
  // This call's result is discarded, and it runs before the context lookup below.
  fx2.C(wx7.a, "button_text_accessory_modifier_test_tag")
  rl6.y(LocalContext.current, yi7::class.java)
  // Nothing follows the lookup; this always fails.
  throw NullPointerException()
}
