/*
 * Checks the customer-display module against Robolectric's display manager and a dynamic-proxy
 * ReactHost that records each surface it is asked to create. Each test first adds one or more
 * displays marked external and presentation, then drives the module's promise methods
 * (listDisplays, show, update, dismiss) and inspects the latest Presentation dialog, the recorded
 * surfaces and the stop count. setUp must swap the proxy host into the application before the
 * module is built, so every surface the module asks for lands in the shared lists.
 */
package parts.app

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.widget.FrameLayout
import com.daltarex.MainApplication
import com.daltarex.TastioCustomerDisplayModule
import com.facebook.react.ReactHost
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.interfaces.fabric.ReactSurface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.DisplayConfig
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import java.lang.reflect.Proxy
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class CustomerDisplayModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  /**
   * One entry per createSurface call, as component name to initial props; its size tells whether a
   * window was reused or made again.
   */
  private val surfaces = mutableListOf<Pair<String, Bundle>>()
  /**
   * Counts stop calls on any surface the proxy hands out.
   */
  private var stopped = 0
  private lateinit var module: TastioCustomerDisplayModule

  /** Stand-in for the app's ReactHost (the JS runtime can't run here): its surfaces are plain views. */
  private val host = proxy(ReactHost::class.java) { name, args ->
    if (name != "createSurface") return@proxy null
    // The module's createSurface arguments arrive as context, component name and props bundle, in
    // that order; each call is recorded before a surface is made.
    surfaces += args!![1] as String to args[2] as Bundle
    // One plain view per surface, returned by every getView call on it, so the presentation always
    // shows the same view for that surface.
    val view = FrameLayout(args[0] as Context)
    proxy(ReactSurface::class.java) { surfaceCall, _ ->
      if (surfaceCall == "stop") stopped++
      if (surfaceCall == "getView") view else null
    }
  }

  /**
   * The host is written into the application's private holder by reflection before the module is
   * constructed.
   */
  @Before fun setUp() {
    // The app's ReactHost is the stand-in, so its surfaces can be looked at.
    MainApplication::class.java.getDeclaredField("reactHostHolder").apply { isAccessible = true }.set(app, lazyOf(host))
    module = TastioCustomerDisplayModule(BridgeReactContext(app))
  }

  /** A second screen (ShadowDisplayManager), made an external presentation display. */
  private fun presentationDisplay(): Int {
    // The qualifier string gives the new display its size in dp.
    val id = ShadowDisplayManager.addDisplay("w800dp-h480dp")
    // changeDisplay is looked up by reflection with access checks off and invoked with a null
    // receiver; the consumer marks the display external with the presentation flag, which these
    // tests rely on for the display to be listed and used.
    ShadowDisplayManager::class.java.getDeclaredMethod("changeDisplay", Int::class.javaPrimitiveType, Consumer::class.java)
      .apply { isAccessible = true }
      .invoke(null, id, Consumer<DisplayConfig> { it.type = Display.TYPE_EXTERNAL; it.flags = Display.FLAG_PRESENTATION })
    return id
  }

  /**
   * The module's window is taken to be the most recently created dialog.
   */
  private fun shown() = ShadowDialog.getLatestDialog() as Presentation

  @Test fun listDisplaysGivesThePresentationDisplays() {
    val id = presentationDisplay()
    // With one presentation display added, the first listed entry must carry that display's id.
    val list = js(TestPromise().also { module.listDisplays(it) }.value) as List<*>
    assertEquals(id, (list[0] as Map<*, *>)["id"])
  }

  @Test fun showRendersTheSessionOnTheRequestedDisplay() {
    presentationDisplay()
    val second = presentationDisplay()
    // The display id is passed as a Double, the form bridge numbers take; the session map is
    // nested inside the payload.
    val payload = JavaOnlyMap.of("displayId", second.toDouble(), "session", JavaOnlyMap.of("total", 12.5))
    assertEquals(true, TestPromise().also { module.show(payload, it) }.await().value)
    // Two displays exist, so landing on the second shows the requested id is used rather than the
    // first display.
    assertEquals(second, shown().display.displayId)
    val (component, props) = surfaces.single()
    assertEquals("TastioCustomerDisplay", component)
    // The nested session map reaches the surface props as a nested Bundle, its 12.5 kept exactly.
    assertEquals(12.5, props.getBundle("session")!!.getDouble("total"), 0.0)
  }

  @Test fun unknownDisplayIdFallsBackToTheFirstDisplay() {
    val first = presentationDisplay()
    presentationDisplay()
    // Id 99 matches neither added display, so the first one added is used.
    TestPromise().also { module.show(JavaOnlyMap.of("displayId", 99.0), it) }.await()
    assertEquals(first, shown().display.displayId)
  }

  @Test fun showWithoutAPresentationDisplayRejects() {
    // No display was added, so an empty payload is rejected with a code rather than resolved.
    assertEquals("E_NO_DISPLAY", TestPromise().also { module.show(JavaOnlyMap(), it) }.await().code)
  }

  @Test fun showingAgainOnTheSameDisplayKeepsItsWindow() {
    presentationDisplay()
    TestPromise().also { module.show(JavaOnlyMap(), it) }.await()
    TestPromise().also { module.update(JavaOnlyMap.of("session", JavaOnlyMap()), it) }.await()
    TestPromise().also { module.show(JavaOnlyMap(), it) }.await()
    // One surface after show, update and show again: neither the update nor the repeat show on the
    // same display creates a new surface.
    assertEquals(1, surfaces.size)
  }

  @Test fun updateWithNothingShownShowsAndDismissStopsTheSurface() {
    presentationDisplay()
    // With nothing shown yet, update alone creates the surface.
    TestPromise().also { module.update(JavaOnlyMap(), it) }.await()
    assertEquals(1, surfaces.size)
    assertEquals(true, TestPromise().also { module.dismiss(it) }.await().value)
    assertFalse(shown().isShowing)
    // Dismiss hides the presentation and stops its single surface exactly once.
    assertEquals(1, stopped)
  }

  /**
   * A null answer for a method returning primitive boolean becomes false, since a proxy returning
   * null there would throw; every other null answer is passed through as null.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
    })
}
