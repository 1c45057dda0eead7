/*
 * Builds CoreDeviceFeatureFlagsAttributes from a RealDevice, the payments SDK build info and an
 * empty super-POS setting, then compares its full key set with the expected attributes. The
 * sw600dp qualifier makes Robolectric report a smallest screen width of 600dp, which the device
 * treats as a tablet here. Because keys() is compared as a set, the order in which the attributes
 * are produced does not matter.
 */
package parts.infra

import com.squareup.featureflags.attributes.AttributeName
import com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule.MpsdkPosBuild
import com.squareup.utilities.ui.RealDevice
import dagger.Lazy
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BooleanAttribute
import unnamed.Device
import unnamed.IntAttribute

/** The device attributes of a flags request: the tablet bucket, the SDK's version code and its last four digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "sw600dp")
class DeviceFlagAttributesTest {
  @Test
  fun aTabletSendsItsFormFactorAndBuildNumberAndNoSuperPosBinary() {
    val app = RuntimeEnvironment.getApplication()
    // RealDevice is built only when the attributes first ask for it.
    val device = Lazy<Device> { RealDevice(app) }
    // With the super-POS setting empty, IS_SUPER_POS_BINARY is expected to be false.
    val attributes = CoreDeviceFeatureFlagsAttributes(device, MpsdkPosBuild(app), Optional.empty<Boolean>())
    assertEquals(
      setOf(
        BooleanAttribute(AttributeName.IS_TABLET, true),
        IntAttribute(AttributeName.BUILD_VERSION_CODE, 70309999),
        IntAttribute(AttributeName.BUILD_NUMBER, 9999),
        BooleanAttribute(AttributeName.IS_SUPER_POS_BINARY, false),
      ),
      attributes.keys(),
    )
  }
}
