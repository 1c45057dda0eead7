package unnamed

/** A Datadog event's device as ViewUtils.parseDeviceInfo reads it ("Device"): every field is optional. */
public data class DeviceInfo(
  public val architecture: String?,
  public val brand: String?,
  public val model: String?
)
