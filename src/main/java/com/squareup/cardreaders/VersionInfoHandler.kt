/*
 * Replaces the firmware versions in ReaderState with those from the version info event and keeps
 * the other fields. The state must be a ReaderState, or the cast fails.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnVersionInfo
import unnamed.ReaderState
import unnamed.RenderBuilder

internal class VersionInfoHandler(
  private val info: OnVersionInfo
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val state = builder.state as ReaderState
    builder.state = state.copy(
        firmwareVersions = info.firmwareVersions
    )
  }
}
