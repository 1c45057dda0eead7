package com.squareup.drmid

/**
 * What is known of the device's DRM id (read through the Widevine DRM property, kept in the
 * device settings under "drm-id-state-key"). Written from its callers (the merged DRM id read of
 * `DispatchRunnable`, `AppServiceFactory2`, `DrmIdStateSwitchMap`), in the order the switch map
 * lists them.
 */
enum class DrmIdState {
  ValidDrmIdAvailable,
  DrmFeatureNotSupported,
  CrashingDevice,
  DrmIdUninitialized
}
