package parts.app

import android.os.Looper
import com.daltarex.TastioEscPosModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parts.rnlibs.idleUntil
import parts.rnlibs.startedApp
import java.time.Duration

// The built-in printer on a device without the woyou (Sunmi) printer service: the started app's module, as JavaScript
// reaches it, finds no built-in printer and prints nothing (the printing itself: EscPosModuleTest).
@RunWith(RobolectricTestRunner::class)
class BuiltInPrinterTest {
  /** The job's promise once settled; the window's frames run meanwhile, as on a device (a bind's onServiceConnected is
   *  posted behind the started window's next frame). */
  private fun settled(call: (TestPromise) -> Unit) = TestPromise().also(call).also { done ->
    idleUntil(10) { done.isSettled.also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) } }
  }

  @Test
  fun withoutThePrinterServiceThereIsNoBuiltInPrinter() {
    val module = startedApp().getNativeModule("TastioEscPosPrinter") as TastioEscPosModule
    assertEquals(false, settled { module.isBuiltInPrinterAvailable(it) }.value)
    assertEquals("E_BUILTIN_UNAVAILABLE", settled { module.printBuiltInPrinterBase64("sunmi", "G0BIaQo=", it) }.code)
  }
}
