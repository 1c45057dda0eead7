package parts.mobilepayments

import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.QueueBertUserCredential
import unnamed.SuccessResponse

/**
 * A sandbox application id's environment: no mock reader on the class path means no readers, and its
 * account status always succeeds, with the sandbox's signed user (version 1) and a key valid five days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SandboxEnvironmentTest {
  @Test
  fun accountStatusSucceedsWithSandboxCredentialAndFiveDayKey() {
    val environment = SandboxEnvironment("sandbox-sq0idb-test", RuntimeEnvironment.getApplication())
    assertNull(environment.provideCardreaders())

    val result = environment.provideAccountStatusInfoService().getAccountStatusInfo("L1").blockingGet()
    val status = (result as SuccessResponse).value
    assertEquals(QueueBertUserCredential("signed_logged_in_user", 1), status.storeAndForwardUserCredential)
    val valid = Duration.between(
      OffsetDateTime.parse(status.serverTime), OffsetDateTime.parse(status.storeAndForwardKey!!.expiration)
    )
    assertEquals(true, valid.toMinutes() in 7199L..7200L)
  }
}
