/*
 * Bridges the Stripe Terminal reader callback to a coroutine continuation: success resumes it with
 * the reader, and failure resumes it with the TerminalException wrapped as a Result failure, so
 * the suspended caller sees that exception thrown.
 */
package unnamed;

import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ReaderContinuationCallback implements ReaderCallback {
    public final CancellableContinuationImpl continuation;

    public ReaderContinuationCallback(CancellableContinuationImpl c) {
        this.continuation = c;
    }

    @Override
    public final void onFailure(TerminalException e) {
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public final void onSuccess(Reader reader) {
        this.continuation.resumeWith(reader);
    }
}
