package unnamed

/**
 * The process's one device info provider. Written from its one caller, KeyCompatibilityReporter, which
 * keeps [instance] in a field and reads nothing from it (it compares reports with android.os.Build
 * itself), so it has no other member.
 */
class DeviceInfoProvider private constructor() {
  companion object {
    @JvmField
    val instance = DeviceInfoProvider()
  }
}
