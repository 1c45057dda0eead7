/*
 * Renders the device details screen in a preview for a ready contactless-and-chip reader, with a
 * fixed update message in the last slot.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.textdata.FixedStringTextModel

@Preview
@Composable
private fun ContactlessAndChipReadyPreview() {
  // Builds the ready reader sample with its boolean argument set to false.
  val readerInfo = contactlessAndChipReady(false)
  val updateMessage = FixedStringTextModel("Will update today at 2:00 AM")
  // Uses the same argument order as the faulty preview, but passes updateMessage in the last slot
  // instead of null.
  DeviceDetailsMarketScreen(MobileSettingsSdkScreen.DeviceDetailsScreen(ContactlessAndChipReadyPreview1, readerInfo, ContactlessAndChipReadyPreview2, ContactlessAndChipReadyPreview3, ContactlessAndChipReadyPreview4, updateMessage))
}
