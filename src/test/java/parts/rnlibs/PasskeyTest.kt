package parts.rnlibs

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.reactnativepasskey.PasskeyModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import parts.app.TestPromise
import java.util.concurrent.Executor

// C2 (passkeys): the module that the package list creates hands a WebAuthn sign-in request to Android's Credential
// Manager from the app's activity; a device that holds no passkey for the site answers, and the module maps that
// to its NoCredentials code for JavaScript.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PasskeyTest.NoPasskeysCredentialManager::class])
class PasskeyTest {
  /** Stand-in for the platform's credential service (not in Robolectric): a device with no saved passkey. */
  @Implements(CredentialManager::class)
  class NoPasskeysCredentialManager {
    @Implementation
    protected fun getCredential(context: Context, request: GetCredentialRequest, cancel: CancellationSignal?, executor: Executor,
                                callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
      executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No passkey for this site")) }
    }
  }

  @Test
  fun signInWithNoSavedPasskeyRejectsNoCredentials() {
    val module = startedApp().getNativeModule("Passkey") as PasskeyModule
    val request = """{"challenge":"dGVzdC1jaGFsbGVuZ2U","rpId":"tastio.example","allowCredentials":[],"userVerification":"preferred"}"""
    val result = TestPromise().also { module.get(request, false, false, false, it) }.await()
    assertEquals("NoCredentials", result.code)
  }
}
