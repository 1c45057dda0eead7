package unnamed

/**
 * The device's Widevine DRM id as the device headers send it (`X-DRM-ID`): null until it is read. Written from its
 * callers; the reading (the DRM's `deviceUniqueId`, or a `MISSING: ...` reason) is core's merged `DispatchRunnable`,
 * pending, which fills [drmId].
 */
class WidevineDrmId {
  @Volatile
  @JvmField
  var drmId: String? = null
}
