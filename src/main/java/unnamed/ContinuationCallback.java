/*
 * Bridges the credential manager's callbacks and Retrofit's callbacks to one suspended coroutine
 * by resuming the held continuation with either a value or a failure made by
 * ResultKt.createFailure. Credential results and errors resume the continuation only while it is
 * still active, so a callback that arrives after cancellation is dropped. The two Retrofit
 * callbacks resume without that check. A transport failure in onFailure becomes a failure result.
 */
package unnamed;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ContinuationCallback implements CredentialManagerCallback, Callback {
    public final CancellableContinuationImpl continuation;

    public ContinuationCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public void onError(Object obj) {
        CreateCredentialException createCredentialException = (CreateCredentialException) obj;
        // getClass() throws NullPointerException on a null argument before anything is resumed;
        // the other callbacks use the same check.
        createCredentialException.getClass();
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(ResultKt.createFailure(createCredentialException));
        }
    }

    @Override
    public void onFailure(Call httpCall, Throwable th) {
        th.getClass();
        Object constructor_impl = ResultKt.createFailure(th);
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.resumeWith(constructor_impl);
    }

    @Override
    public void onResponse(Call httpCall, Response apiResponse) {
        // Success means a 2xx status on the raw response; for example, a 404 goes to the else
        // branch and resumes with an HttpException wrapping the response instead of the body.
        boolean isSuccessful = apiResponse.raw().isSuccessful();
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        if (isSuccessful) {
            cancellableContinuationImpl.resumeWith(apiResponse.body());
        } else {
            cancellableContinuationImpl.resumeWith(ResultKt.createFailure(new HttpException(apiResponse)));
        }
    }

    @Override
    public void onResult(Object obj) {
        CreateCredentialResponse credentialResponse = (CreateCredentialResponse) obj;
        credentialResponse.getClass();
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(credentialResponse);
        }
    }
}
