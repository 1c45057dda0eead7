/*
 * Stand-in for Android's credential service (the system's Credential Manager, which Robolectric lacks), wired for
 * every run by src/test/resources/robolectric.properties: a device with no saved passkey and no passkey provider, so a
 * sign-in request is answered with no credential and a registration with no option to create one.
 */
package standins

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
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

  @Implementation
  protected fun createCredential(context: Context, request: CreateCredentialRequest, cancel: CancellationSignal?, executor: Executor,
                                 callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>) {
    executor.execute { callback.onError(CreateCredentialException(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "No passkey provider")) }
  }
}
