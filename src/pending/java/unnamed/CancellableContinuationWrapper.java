/*
 * Forwards a CancellableContinuation's calls to a wrapped CancellableContinuationImpl, keeping the
 * mutex object and an owner beside it. The two resume calls that take an onCancellation function
 * do not forward the caller's function. Each passes its own callback, built from the mutex and
 * this wrapper, and records the owner against the mutex through a.i.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuationWrapper implements CancellableContinuation, Waiter {
    public final kotlinx.coroutines.sync.a mutex;
    public final CancellableContinuationImpl delegate;
    public final Object owner;

    public CancellableContinuationWrapper(kotlinx.coroutines.sync.a mutex, CancellableContinuationImpl cancellableContinuationImpl, Object obj) {
        this.mutex = mutex;
        this.delegate = cancellableContinuationImpl;
        this.owner = obj;
    }

    @Override // unnamed.Waiter
    public final void dispatchResume(SegmentBase segment, int index) {
        this.delegate.a(segment, index);
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final boolean h(Throwable throwable) {
        return this.delegate.h(throwable);
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final void f(Function1 handler) {
        this.delegate.f(handler);
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final void l(Object obj, Function3 onCancellation) {
        Unit unit = (Unit) obj;
        // The owner is recorded before the delegate resumes, so it is in place by the time the
        // resumed code runs.
        kotlinx.coroutines.sync.a.i.set(this.mutex, this.owner);
        MutexCallback unlockOnFailedResume = new MutexCallback(this.mutex, this, (byte) 28);
        // The Function3 passed in is dropped; MutexCallback variant 28 goes to the delegate in its
        // place.
        this.delegate.g(unit, unlockOnFailedResume);
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final BracketedLabel e(Object obj, Function3 function3) {
        Unit unit = (Unit) obj;
        kotlinx.coroutines.sync.a mutex = this.mutex;
        LambdaDispatcher lambda2 = new LambdaDispatcher(mutex, this, (byte) 14);
        BracketedLabel token = this.delegate.D(unit, lambda2);
        // The owner is recorded only when D returns a non-null token; a null token is returned to
        // the caller unchanged.
        if (token != null) {
            kotlinx.coroutines.sync.a.i.set(mutex, this.owner);
        }
        return token;
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final void g(Object obj, Function1 handler) {
        Unit unit = (Unit) obj;
        // Unlike l, this path passes the caller's handler through and records no owner.
        this.delegate.g(unit, handler);
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.e;
    }

    @Override // kotlinx.coroutines.CancellableContinuation
    public final void t(Object obj) {
        this.delegate.t(obj);
    }
}
