package unnamed

/**
 * The SDK's system permissions util (ServiceFactory2 kind 11 builds it; the Bluetooth permission updater and its
 * permission check read it): the requested permissions, the foreground [activityListener] whose top activity a check
 * runs against, the system permissions checker, and the activity permissions handler as [config], whose state flow
 * triggers a new check. Written from its callers.
 */
class ScanScheduler(
  @JvmField val requestedPermissions: AccessibilityPiiSetting<*>,
  @JvmField val activityListener: CrossDataSource,
  @JvmField val permissionsChecker: ApplicationProvider,
  @JvmField val config: AppConfig
)
