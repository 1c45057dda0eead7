package parts.mobilepayments

import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's facade: its managers only after `initialize`, and `initialize` only from the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobilePaymentsSdkFacadeTest {
  /** The facade keeps the SDK once per process; each test starts without one. */
  @After
  fun forgetTheSdk() = SdkRun.forget()

  /** `initialize` on the main thread builds the SDK's component, whose managers the facade hands out. */
  @Test
  fun initializeBuildsTheSdkComponentForProductionAndSandboxIds() {
    for ((applicationId, sandbox) in listOf("sq0idp-tastio" to false, "sandbox-sq0idb-tastio" to true)) {
      // Its servers are there, as on a device: the SDK's app-wide work waits for their device flags.
      val sdk = SdkRun(SdkRun.CORNER_CAFE, applicationId = applicationId)
      assertEquals(sandbox, MobilePaymentsSdk.isSandboxEnvironment)
      val authorization = MobilePaymentsSdk.authorizationManager()
      assertTrue(authorization is RealAuthorizationManager)
      assertSame(authorization, MobilePaymentsSdk.authorizationManager())
      assertTrue(MobilePaymentsSdk.paymentManager() is RealPaymentManager)
      assertTrue(MobilePaymentsSdk.readerManager() is RealReaderManager)
      assertTrue(MobilePaymentsSdk.settingsManager() is RealSettingsManager)
      assertEquals("Should not call initialize Mobile Payments SDK twice!",
        assertThrows(IllegalStateException::class.java) {
          MobilePaymentsSdk.initialize(applicationId, RuntimeEnvironment.getApplication())
        }.message)
      sdk.close()
    }
  }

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
