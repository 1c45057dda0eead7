package com.squareup.datadog.feature

import com.datadog.android.Datadog
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.core.InternalSdkCore

// Device info from the Datadog context, or null while it is not available.
internal class LoggingFeatureDeviceInfo(
  private val owner: DeviceTagsInitializer
) : () -> DeviceInfo? {
  override fun invoke(): DeviceInfo? {
    // Null when the instance is not an InternalSdkCore.
    val sdkCore = Datadog.getInstance("com.squareup.datadog") as? InternalSdkCore
    return sdkCore?.getDatadogContext(emptySet())?.deviceInfo
  }
}
