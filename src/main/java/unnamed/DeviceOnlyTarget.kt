package unnamed

/** Flags of this device only (no session). Written from its callers. */
data class DeviceOnlyTarget(val targetValue: String) : FlagLookupTarget {
  override val deviceId: String
    get() = targetValue
}
