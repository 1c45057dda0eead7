package unnamed

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** View environment keys the Market screens read. */
public object ConfigValues {
  /** Whether the Market feature is on for the screens below; off unless a wrapper sets it. */
  @JvmField
  public val FEATURE_FLAG: ViewEnvironmentKey<Boolean> = object : ViewEnvironmentKey<Boolean>() {
    override val default: Boolean get() = false
  }

  /** The device's screen size (its orientation among it) when the payments SDK built the environment. */
  @JvmField
  public val OrientationKey: ViewEnvironmentKey<DeviceScreenSizeInfo> = object : ViewEnvironmentKey<DeviceScreenSizeInfo>() {
    override val default: DeviceScreenSizeInfo get() = error("The payments SDK's view environment gives the screen size")
  }
}
