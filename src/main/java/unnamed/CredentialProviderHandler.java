/*
 * Contract for a credential provider: it reports whether it is available on the device and handles
 * create and get requests, each given a cancellation signal, executor and callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

public interface CredentialProviderHandler {
  boolean isAvailableOnDevice();

  void onCreateCredential(
      Context context, CredentialOptionBundle request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback2);

  void onGetCredential(
      Context context, CredentialOptions request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback);

}
