/*
 * Ends the settings flow by emitting SettingsFinished as the render builder's output.
 */
package com.squareup.sdk.mobilepayments.settings

import unnamed.RenderBuilder

internal object CloseSettingsAction : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.setOutput(SettingsOutput.SettingsFinished)
  }
}
