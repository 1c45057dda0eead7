package parts.mobilepayments

import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's facade: its managers only after `initialize`, and `initialize` only from the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobilePaymentsSdkFacadeTest {
  @Test
  fun managersAreRefusedBeforeInitialize() {
    val managers = listOf<() -> Any>(
      { MobilePaymentsSdk.authorizationManager() },
      { MobilePaymentsSdk.paymentManager() },
      { MobilePaymentsSdk.readerManager() },
      { MobilePaymentsSdk.settingsManager() },
    )
    for (manager in managers) {
      val error = assertThrows(IllegalStateException::class.java) { manager() }
      assertEquals("Must call MobilePaymentsSdk#initialize first.", error.message)
    }
  }

  @Test
  fun initializeOffTheMainThreadIsRefusedBeforeItTakesAnything() {
    var error: Throwable? = null
    val caller = Thread {
      try {
        MobilePaymentsSdk.initialize("sandbox-app", RuntimeEnvironment.getApplication())
      } catch (e: Throwable) {
        error = e
      }
    }
    caller.start()
    caller.join()
    assertEquals("Must be called from the main thread.", error?.message)
    // The sandbox prefix is read only once the call is allowed.
    assertFalse(MobilePaymentsSdk.isSandboxEnvironment)
  }
}
