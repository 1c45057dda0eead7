/*
 * Renders the device details screen in a preview for a faulty contactless-and-chip reader, with no
 * extra message.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderFaulty
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

@Preview
@Composable
private fun ContactlessAndChipFaultyPreview() {
  val readerInfo = contactlessAndChipReaderFaulty
  // Arguments are positional: the parameterless object, the reader, three ReaderInfo objects that
  // do nothing, then null for the nullable last slot.
  DeviceDetailsMarketScreen(MobileSettingsSdkScreen.DeviceDetailsScreen(ContactlessAndChipFaultyPreview1, readerInfo, ContactlessAndChipFaultyPreview2, ContactlessAndChipFaultyPreview3, ContactlessAndChipFaultyPreview4, null))
}
