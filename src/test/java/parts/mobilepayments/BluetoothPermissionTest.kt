/*
 * Checks the SDK's Bluetooth permission check under Robolectric. It needs both scan and connect
 * grants for an app targeting Android 12 or later, and no runtime grant for an app targeting an
 * earlier version.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AndroidVersionProvider

/** The Bluetooth permission check the SDK's start feeds to its readers (BootstrapHelper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BluetoothPermissionTest {
  private val application = RuntimeEnvironment.getApplication()
  /**
   * The checker reads the application's grants and target SDK each time it is called.
   */
  private val checker = AndroidPermissionChecker(application, AndroidVersionProvider())

  @Test
  fun onAndroid12BothScanAndConnectMustBeGranted() {
    // SCAN alone is not enough.
    shadowOf(application).grantPermissions("android.permission.BLUETOOTH_SCAN")
    assertFalse(checker.bluetoothPermissionIsGranted())
    shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT")
    assertTrue(checker.bluetoothPermissionIsGranted())
  }

  @Test
  fun anAppTargetingBeforeAndroid12NeedsNoRuntimeGrant() {
    // Target 30 is below Android 12 (API 31), so the check passes with nothing granted.
    application.applicationInfo.targetSdkVersion = 30
    assertTrue(checker.bluetoothPermissionIsGranted())
  }
}
