package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Each request takes an executor and callback for its result and a signal to cancel it.
 */
public interface CredentialProviderHandler {
  boolean isAvailableOnDevice();

  void onCreateCredential(
      Context context, CredentialOptionBundle request, CancellationSignal cancellationSignal, Executor executor, ResultCallback2 callback2);

  void onGetCredential(
      Context context, CredentialOptions request, CancellationSignal cancellationSignal, Executor executor, ResultCallback2 callback);

}
