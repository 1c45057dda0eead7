/*
 * Adds the account's feature flags to crash metadata as one list under the features tab, read from
 * the holder's last account status info when the crash is logged.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import javax.inject.Inject
import unnamed.CrashMetadataLogger
import unnamed.CrashMetadataSink

class FeaturesCrashLogger @Inject constructor(
  private val holder: MobilePaymentsSdkAuthenticationHolder
) : CrashMetadataLogger {
  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: CrashMetadata.ErrorType,
    metadata: CrashMetadataSink
  ) {
    // Nothing is logged without status info or a feature map; a false entry for X becomes
    // X__DISABLED, and only the first 100 names after sorting are kept.
    holder.lastAccountStatusInfo()?.features?.let { features ->
      metadata.logTabList(
          CrashMetadata.Tab.FEATURES, "enabledFeatures", features.map { (feature, value) ->
        if (value) feature.name else "${feature.name}__DISABLED"
      }.sorted().take(MAXIMUM_FLAGS_IN_CRASH_METADATA))
    }
  }

  companion object {
    const val MAXIMUM_FLAGS_IN_CRASH_METADATA = 100
  }
}
