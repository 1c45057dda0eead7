// Stand-in for papa's AppUpdateStartStatus (papa is not served): how this start relates to the app's last install.
package papa

enum class AppUpdateStartStatus {
  NORMAL_START,
  FIRST_START_AFTER_CLEAR_DATA,
  FIRST_START_AFTER_FRESH_INSTALL,
  FIRST_START_AFTER_UPGRADE,
}
