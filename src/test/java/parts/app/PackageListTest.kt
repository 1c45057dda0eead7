/*
 * Starts MainActivity with frames paused and waits for the app's React host to have an active
 * instance. It then asks that context for each of nine module names and checks the class it gets
 * back. assertTrue uses the name as its message, so a failure names the module that was missing or
 * of the wrong type. A null from getNativeModule also fails isInstance.
 */
package parts.app

import com.daltarex.MainActivity
import com.daltarex.TastioBuildConfigModule
import com.daltarex.TastioCustomerDisplayModule
import com.daltarex.TastioDeviceInfoModule
import com.daltarex.TastioDocumentPickerModule
import com.daltarex.TastioEscPosModule
import com.daltarex.TastioHardwareLicenseScannerModule
import com.daltarex.TastioOfflineCredentialsModule
import com.daltarex.TastioOverlayPermissionModule
import com.daltarex.TastioSchedulePrintModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** MainApplication's package list: the running host creates the app's nine modules through the app's own package. */
@RunWith(RobolectricTestRunner::class)
class PackageListTest {
  @Test
  fun runningHostHasTheNineTastioModules() {
    ShadowChoreographer.setPaused(true)
    // setup takes the activity through create, start, resume and visible. runningReactContext then
    // polls the host up to 500 times, 20 ms apart, before failing.
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val context = runningReactContext()
    // Keys are the names JavaScript uses, which differ from the class names: TastioEscPosPrinter
    // maps to TastioEscPosModule.
    val modules = mapOf("TastioEscPosPrinter" to TastioEscPosModule::class.java,
        "TastioSchedulePrint" to TastioSchedulePrintModule::class.java,
        "TastioCustomerDisplay" to TastioCustomerDisplayModule::class.java,
        "TastioDocumentPicker" to TastioDocumentPickerModule::class.java,
        "TastioOverlayPermission" to TastioOverlayPermissionModule::class.java,
        "TastioDeviceInfo" to TastioDeviceInfoModule::class.java,
        "TastioBuildConfig" to TastioBuildConfigModule::class.java,
        "TastioOfflineCredentials" to TastioOfflineCredentialsModule::class.java,
        "TastioHardwareLicenseScanner" to TastioHardwareLicenseScannerModule::class.java)
    // As JavaScript asks for them: by name, from the running host.
    for ((name, type) in modules) assertTrue(name, type.isInstance(context.getNativeModule(name)))
  }
}
