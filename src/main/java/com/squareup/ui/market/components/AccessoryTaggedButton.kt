/*
 * Composable that builds a test-tagged Modifier, then looks up a ContextComponent from the
 * composition's current Context.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import unnamed.ContextComponent
import unnamed.ContextLookup

@Composable fun AccessoryTaggedButton() {
  Modifier.testTag("button_text_accessory_modifier_test_tag")
  // LocalContext.current is readable only during composition.
  ContextLookup.find(LocalContext.current, ContextComponent::class.java)
  // Nothing follows the lookup; this always fails.
  throw NullPointerException()
}
