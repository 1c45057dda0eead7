package parts.app

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.ImageView
import com.daltarex.MainActivity
import com.daltarex.TastioHardwareLicenseScannerModule
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.common.UIManagerType
import com.jalderix.nitro.image.HybridImage
import com.jalderix.nitro.image.HybridImageFactorySpec
import com.reactnativecommunity.webview.RNCWebViewWrapper
import com.swmansion.gesturehandler.react.RNGestureHandlerModule
import com.zoontek.rnpermissions.RNPermissionsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowViewRootImpl
import parts.camera.NitroHost
import parts.rnlibs.events
import parts.rnlibs.idleUntil
import parts.rnlibs.mount
import parts.rnlibs.startedApp
import parts.rnlibs.surfaceView
import parts.rnlibs.viewEvents
import standins.NativeRuntime
import java.time.Duration

/** The running host from MainApplication serves the tree's whole package list (SwitchFunction0 case 15), as JavaScript uses it. */
@RunWith(RobolectricTestRunner::class)
class HostPackagesTest {
  // JavaScript's <WebView source={{html}}/>: react-native-webview's view (SwitchingPackage kind 1) loads its page as a device's WebView
  // does, JavaScript hearing it start, then finish with its title, and goBack from a second page shows the first again; a web view
  // with no source yet loads about:blank.
  @Test
  fun webViewLoadsAPageAndOnceTappedTakesALicenceScan() {
    val context = startedApp()
    val activity = context.currentActivity as MainActivity
    // The window gets its focus, as on a device once the activity is resumed.
    shadowMainLooper().runPaused { Shadow.extract<ShadowViewRootImpl>(activity.window.decorView.parent).callWindowFocusChanged(true) }
    val page = JavaOnlyMap.of("html", "<title>Till 3 - ID check</title><p>sign in</p>", "baseUrl", "https://till.tastio.test/")
    val web = (mount(context, "RNCWebView", 2, JavaOnlyMap.of("newSource", page)) as RNCWebViewWrapper).webView
    idleUntil { viewEvents(2).any { it.startsWith("topLoadingFinish") } }
    assertEquals(listOf("topLoadingStart{target=2.0, url=https://till.tastio.test/, loading=true, title=https://till.tastio.test/, canGoBack=false, canGoForward=false}",
      "topLoadingFinish{target=2.0, url=https://till.tastio.test/, loading=false, title=Till 3 - ID check, canGoBack=false, canGoForward=false}"),
      viewEvents(2).filter { !it.startsWith("topLoadingProgress") })
    // JavaScript renders it with a second page, then sends goBack: the first page shows again, from the view's history.
    NativeRuntime.update(context, surfaceView().id, 2, JavaOnlyMap.of("newSource", JavaOnlyMap.of("html", "<title>Till 3 - receipt</title>", "baseUrl", "https://till.tastio.test/r")))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    (UIManagerHelper.getUIManager(context, UIManagerType.FABRIC) as FabricUIManager).dispatchCommand(surfaceView().id, 2, "goBack", JavaOnlyArray())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    assertEquals(listOf("topLoadingFinish{target=2.0, url=https://till.tastio.test/r, loading=false, title=Till 3 - receipt, canGoBack=true, canGoForward=false}",
      "topLoadingFinish{target=2.0, url=https://till.tastio.test/, loading=false, title=Till 3 - ID check, canGoBack=false, canGoForward=true}"),
      viewEvents(2).filter { it.startsWith("topLoadingFinish") }.drop(1))
    (context.getNativeModule("TastioHardwareLicenseScanner") as TastioHardwareLicenseScannerModule).configure(true, "epoch-1")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    // The user taps the page, through the window, on its middle: the web view takes the focus.
    val at = SystemClock.uptimeMillis()
    val spot = IntArray(2).also { web.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
      activity.dispatchTouchEvent(MotionEvent.obtain(at, at + action, action, spot[0] + web.width / 2f, spot[1] + web.height / 2f, 0))
    assertEquals(web, activity.currentFocus)
    // A licence scanner, an external keyboard, sends its capture.
    val scanner = InputDeviceBuilder.newBuilder().setId(7).setName("scanner").setExternal(true).setSources(InputDevice.SOURCE_KEYBOARD).build()
    type(activity, "@ANSI 636014DL", SystemClock.uptimeMillis(), 5, scanner)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    assertEquals("@ANSI 636014DL", (events("TastioHardwareLicenseScan").single() as Map<*, *>)["barcode"])
    mount(context, "RNCWebView", 4, JavaOnlyMap.of("newSource", JavaOnlyMap()), index = 1)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    assertEquals("about:blank", viewEvents(4).last().substringAfter("url=").substringBefore(','))
    // A page from HTML with no baseUrl is at about:blank, for its load events and its progress (the view's URL).
    mount(context, "RNCWebView", 6, JavaOnlyMap.of("newSource", JavaOnlyMap.of("html", "<p>receipt</p>")), index = 2)
    idleUntil { viewEvents(6).any { it.startsWith("topLoadingFinish") } }
    assertEquals(setOf("about:blank"), viewEvents(6).map { it.substringAfter("url=").substringBefore(',') }.toSet())
  }

  // react-native-permissions' module (SwitchingPackage kind 3): check and request answer from the host's grants and the user's answer.
  @Test
  fun permissionsAreCheckedAndRequestedFromTheHost() {
    val context = startedApp()
    val module = context.getNativeModule("RNPermissions") as RNPermissionsModule
    assertEquals("denied", TestPromise().also { module.check(Manifest.permission.CAMERA, it) }.await().value)
    val asked = TestPromise().also { module.request(Manifest.permission.CAMERA, it) }
    val activity = context.currentActivity as MainActivity
    idleUntil { shadowOf(activity).lastRequestedPermission != null }
    val request = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
    // The user allows it.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    assertEquals("granted", asked.await().value)
    assertEquals("granted", TestPromise().also { module.check(Manifest.permission.CAMERA, it) }.await().value)
  }

  // <GestureHandlerRootView> around a view with Gesture.Tap(): the tap reaches JavaScript as the handler's state changes.
  @Test
  fun gestureHandlerRootViewTakesATap() {
    val context = startedApp()
    val module = context.getNativeModule("RNGestureHandlerModule") as RNGestureHandlerModule
    mount(context, "RNGestureHandlerRootView", 2, JavaOnlyMap.of("moduleId", module.getModuleId()))
    mount(context, "RCTView", 4, JavaOnlyMap(), parentTag = 2)
    // JavaScript's Gesture.Tap() on the view: a tap handler, its events to JavaScript's functions (the new API).
    module.createGestureHandler("TapGestureHandler", 1.0, JavaOnlyMap())
    module.attachGestureHandler(1.0, 4.0, 4.0)
    val activity = context.currentActivity!!
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.dispatchTouchEvent(MotionEvent.obtain(now, now + action, action, 50f, 50f, 0))
    shadowOf(Looper.getMainLooper()).idle()
    // Began (2), active (4), then ended (5).
    val states = events("onGestureHandlerStateChange").map { ((it as Map<*, *>)["state"] as Number).toInt() }
    assertEquals(listOf(2, 4, 5), states)
  }

  // <NitroImage image={image} resizeMode='stretch'/> (DefaultPackage): the view shows the image JavaScript made through Nitro, stretched.
  @Test
  fun nitroImageViewShowsTheImageJavaScriptHandsIt() {
    val host = NitroHost()
    val image = host.create<HybridImageFactorySpec>("ImageFactory").createBlankImage(8.0, 8.0, false, null) as HybridImage
    val view = host.mount("NitroImageView", 2, JavaOnlyMap.of("image", image, "resizeMode", "stretch")) as ImageView
    shadowOf(Looper.getMainLooper()).idle()
    assertSame(image.bitmap, (view.drawable as BitmapDrawable).bitmap)
    assertEquals(ImageView.ScaleType.FIT_XY, view.scaleType)
  }
}
