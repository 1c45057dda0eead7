package com.squareup.datadog.feature

import com.datadog.android.Datadog
import unnamed.my5
import unnamed.oc3

// Device info from the Datadog context, or null while it is not available.
internal class LoggingFeatureDeviceInfo(
  private val owner: LoggingFeature
) : () -> oc3? {
  override fun invoke(): oc3? {
    // Null when the instance is not an my5 or either lookup yields null.
    val sdkCore = Datadog.getInstance("com.squareup.datadog") as? my5
    return sdkCore?.y()?.l
  }
}
