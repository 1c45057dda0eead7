package parts.rnlibs

import com.reactnativecommunity.clipboard.ClipboardModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.app.TestPromise

// The clipboard: JavaScript's Clipboard.setString and getString go to the module that the package list creates, which
// keeps the text on the system clipboard.
@RunWith(RobolectricTestRunner::class)
class ClipboardTest {
  @Test
  fun setThenGet() {
    val clipboard = startedApp().getNativeModule("RNCClipboard") as ClipboardModule
    clipboard.setString("order 1042")
    assertEquals("order 1042", TestPromise().also { clipboard.getString(it) }.await().value)
  }
}
