package parts.infra

import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DeviceIdProvider
import unnamed.InstallationIdValue

/**
 * The logged-in flags loader's device id: read from the device id provider only when first asked for, with the
 * app's own (not the shared) installation id, and kept after that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggedInFlagsDeviceIdTest {
  @Test
  fun theDeviceIdIsTheOwnInstallationIdReadOnceOnFirstUse() {
    val asked = mutableListOf<Boolean>()
    val provider = DeviceIdProvider { shared ->
      asked += shared
      InstallationIdValue("install-$shared")
    }
    val loader = RealLoggedInFeatureFlagsLoader(null, null, provider)
    assertEquals(emptyList<Boolean>(), asked)

    assertEquals("install-false", loader.deviceId.value)
    assertEquals("install-false", loader.deviceId.value)
    assertEquals(listOf(false), asked)
  }
}
