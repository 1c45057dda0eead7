/*
 * Emits SettingsFinished as output, the same result CloseSettingsAction produces.
 */
package com.squareup.sdk.mobilepayments.settings

import unnamed.RenderBuilder

internal object FinishSettingsAction : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.setOutput(SettingsOutput.SettingsFinished)
  }
}
