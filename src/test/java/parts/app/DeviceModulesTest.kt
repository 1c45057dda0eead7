package parts.app

import android.app.Application
import android.provider.Settings
import com.daltarex.TastioBuildConfigModule
import com.daltarex.TastioDeviceInfoModule
import com.daltarex.TastioOverlayPermissionModule
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import shadows.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, shadows = [ShadowArguments::class])
class DeviceModulesTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val context = BridgeReactContext(app)

  @Test fun deviceInfoTellsAStripeReaderFromATablet() {
    ShadowBuild.setManufacturer("Stripe")
    ShadowBuild.setModel("S700")
    val info = TestPromise().also { TastioDeviceInfoModule(context).getDeviceInfo(it) }.value as ReadableMap
    assertTrue(info.getBoolean("isStripeReader"))
    assertEquals("pos-terminal", info.getString("deviceType"))
    assertEquals("direct", info.getString("installerSource"))
  }

  @Test fun openStripeDeviceSettingsFiresTheReaderSettingsIntent() {
    val promise = TestPromise().also { TastioDeviceInfoModule(context).openStripeDeviceSettings(it) }
    assertEquals(true, promise.value)
    assertEquals("stripe://settings/", shadowOf(app).nextStartedActivity.dataString)
  }

  @Test fun waitForWebViewVisualStateRejectsWithoutAHostedWebView() {
    val promise = TestPromise().also { TastioDeviceInfoModule(context).waitForWebViewVisualState(1.0, it) }.await()
    assertEquals("WEBVIEW_PAINT_UNAVAILABLE", promise.code)
  }

  @Test fun overlayPermissionIsReadAndItsSettingsOpened() {
    val module = TastioOverlayPermissionModule(context)
    assertEquals(false, TestPromise().also { module.canDrawOverlays(it) }.value)
    module.openOverlaySettings(TestPromise())
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
    assertEquals("package:${app.packageName}", intent.dataString)
  }

  @Test fun buildConstantsCarryTheFeatureFlags() {
    val constants = TastioBuildConfigModule(context).constants
    assertEquals(app.packageName, constants["placesAppId"])
    assertEquals(true, constants["googleSignInEnabled"])
    assertEquals("standard", constants["distribution"])
  }
}
