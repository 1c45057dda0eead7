/*
 * Registers CrashUserIdentifierLogger in a scope whose dispatcher is Dispatchers.Unconfined, so a
 * value set on the relay reaches the crash reporter before the assertion runs. The reporter is
 * built on the Robolectric application and the payments SDK build info.
 */
package parts.infra

import com.squareup.log.AudioBackendMessageCompanion
import com.squareup.log.CrashUserIdentifierLogger
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule.MpsdkPosBuild
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ScopeContext
import unnamed.StateFlowHolder

/** The crash reporter's user: the identifier relay's value, handed over while the logged-in scope lives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashUserIdentifierLoggerTest {
  @Test
  fun theRelaysIdentifierBecomesTheCrashReportsUser() {
    val app = RuntimeEnvironment.getApplication()
    val reporter = AudioBackendMessageCompanion(app, MpsdkPosBuild(app))
    val relay = StateFlowHolder()
    val scope = ScopeContext("loggedIn", null, mapOf("com.squareup.mortar.MortarCoroutineGlue-Dispatcher" to Dispatchers.Unconfined))
    scope.register(CrashUserIdentifierLogger(relay, reporter))
    // The user id is read back from the reporter's provider source right after the write, with no
    // waiting.
    relay.mutableState.value = "user-7"
    assertEquals("user-7", reporter.providerSource.user.id)
    // Destroying the scope ends the logger's work.
    scope.destroy()
  }
}
