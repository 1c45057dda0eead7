/*
 * Checks that the started app's context serves React Native's own native modules by name. It also
 * checks that the package creates view managers by name, returning null for names it does not
 * know. Finally it checks that props mounted through the running renderer reach the views'
 * setters.
 */
package parts.rnlibs

import android.widget.EditText
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.network.NetworkingModule
import com.facebook.react.views.view.ReactViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ReactViewManagerPackage

/** React Native's own modules and views, from the tree's copy of its main package in the app's list. */
@RunWith(RobolectricTestRunner::class)
class CorePackageTest {
  @Test
  fun runningHostTakesReactsModulesFromTheTreesMainPackage() {
    val context = startedApp()
    assertTrue(context.getNativeModule("Networking") is NetworkingModule)
    // The class is compared by simple name only, so its package is not pinned.
    assertEquals("ShareModule", context.getNativeModule("ShareModule")?.javaClass?.simpleName)
  }

  @Test
  fun viewManagersAreMadeByNameAndUnknownNamesGiveNull() {
    // The cast is needed because createViewManager takes a ReactApplicationContext.
    val context = startedApp() as ReactApplicationContext
    val reactPackage = ReactViewManagerPackage()
    assertTrue(reactPackage.createViewManager(context, "RCTView") is ReactViewManager)
    assertEquals("AndroidSwitch", reactPackage.createViewManager(context, "AndroidSwitch")?.name)
    // An unknown name gives null rather than throwing.
    assertNull(reactPackage.createViewManager(context, "NoSuchView"))
  }

  @Test
  fun propsJavaScriptSetsOnCoreViewsReachTheirSetters() {
    val context = startedApp()
    // Fabric tags are even, so the views use tags 2 and 4. The text input's placeholder prop lands
    // as the EditText hint.
    val input = mount(context, "AndroidTextInput", 2, JavaOnlyMap.of("placeholder", "Search products")) as EditText
    assertEquals("Search products", input.hint?.toString())
    // The second view goes under the surface root at index 1, after the input. Its opacity prop
    // becomes the view's alpha.
    assertEquals(0.5f, mount(context, "RCTView", 4, JavaOnlyMap.of("opacity", 0.5), index = 1).alpha)
  }
}
