/*
 * Stand-in for Android's credential service (the system's Credential Manager, which Robolectric lacks), wired for
 * every run by src/test/resources/robolectric.properties: a device with no saved passkey, so a sign-in request is
 * answered with no credential.
 */
package standins

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

@Implements(CredentialManager::class)
class NoPasskeysCredentialManager {
  @Implementation
  protected fun getCredential(context: Context, request: GetCredentialRequest, cancel: CancellationSignal?, executor: Executor,
                              callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
    executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No passkey for this site")) }
  }
}
