package unnamed

import java.util.concurrent.Executor

/**
 * The device's Widevine DRM id as the device headers send it (`X-DRM-ID`): null until it is read. Written from its
 * callers; the reading (the DRM's `deviceUniqueId`, or a `MISSING: ...` reason) is core's merged `DispatchRunnable`,
 * pending, which reads the stored state from [preference], writes it through [mediaDrmHelper] and fills [drmId].
 * The component builds it with all three; the no-argument form holds an id set directly.
 */
class WidevineDrmId @JvmOverloads constructor(
  @JvmField val preference: AccessibilityPiiSettingWrapper? = null,
  @JvmField val mediaDrmHelper: SourceConsumer? = null,
  @JvmField val executor: Executor? = null,
) {
  @Volatile
  @JvmField
  var drmId: String? = null
}
