/*
 * Exercises the device-info, overlay-permission and build-config modules on a plain Application at
 * SDK 35, each built through tastioModule on one shared bridge context. Device properties come
 * from ShadowBuild, started activities are read back from the application's shadow, and the
 * web-view paint wait depends on whether the context has a resumed activity hosting a view with
 * the requested id.
 */
package parts.app

import android.app.Application
import android.app.Activity
import android.provider.Settings
import android.webkit.WebView
import android.widget.FrameLayout
import com.daltarex.TastioBuildConfigModule
import com.daltarex.TastioDeviceInfoModule
import com.daltarex.TastioOverlayPermissionModule
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceModulesTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val context = BridgeReactContext(app)

  /**
   * The manufacturer and model set here are what the module uses to classify the device as a card
   * reader.
   */
  @Test fun deviceInfoTellsAStripeReaderFromATablet() {
    ShadowBuild.setManufacturer("Stripe")
    ShadowBuild.setModel("S700")
    val info = TestPromise().also { tastioModule<TastioDeviceInfoModule>(context).getDeviceInfo(it) }.value as ReadableMap
    assertTrue(info.getBoolean("isStripeReader"))
    assertEquals("pos-terminal", info.getString("deviceType"))
    // No installer is recorded for the test package, and the module reports that as a direct
    // install.
    assertEquals("direct", info.getString("installerSource"))
  }

  @Test fun openStripeDeviceSettingsFiresTheReaderSettingsIntent() {
    val promise = TestPromise().also { tastioModule<TastioDeviceInfoModule>(context).openStripeDeviceSettings(it) }
    // The promise resolves true synchronously, and the reader settings intent has already been
    // started by then.
    assertEquals(true, promise.value)
    assertEquals("stripe://settings/", shadowOf(app).nextStartedActivity.dataString)
  }

  @Test fun waitForWebViewVisualStateRejectsWithoutAHostedWebView() {
    // No activity has been resumed on this context, so no view with id 1 can be found and the wait
    // rejects with the paint-unavailable code.
    val promise = TestPromise().also { tastioModule<TastioDeviceInfoModule>(context).waitForWebViewVisualState(1.0, it) }.await()
    assertEquals("WEBVIEW_PAINT_UNAVAILABLE", promise.code)
  }

  @Test fun waitForWebViewVisualStateSettlesOnceTheHostedWebViewHasDrawn() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The container gets id 7 so the module can find it by that id and reach the WebView inside.
    activity.setContentView(FrameLayout(activity).apply { id = 7; addView(WebView(activity)) })
    // Resuming the host gives the context a current activity to search.
    context.onHostResume(activity)
    val promise = TestPromise().also { tastioModule<TastioDeviceInfoModule>(context).waitForWebViewVisualState(7.0, it) }.await()
    // A null code means the promise resolved rather than rejected.
    assertEquals(null, promise.code)
  }

  @Test fun overlayPermissionIsReadAndItsSettingsOpened() {
    val module = tastioModule<TastioOverlayPermissionModule>(context)
    // Without an overlay grant the check reports false.
    assertEquals(false, TestPromise().also { module.canDrawOverlays(it) }.value)
    module.openOverlaySettings(TestPromise())
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
    // The settings intent targets this app through a package-scheme URI built from its package
    // name.
    assertEquals("package:${app.packageName}", intent.dataString)
  }

  @Test fun buildConstantsCarryTheFeatureFlags() {
    val constants = tastioModule<TastioBuildConfigModule>(context).constants
    // The places app id is expected to equal the application's own package name.
    assertEquals(app.packageName, constants["placesAppId"])
    assertEquals(true, constants["googleSignInEnabled"])
    assertEquals("standard", constants["distribution"])
  }
}
