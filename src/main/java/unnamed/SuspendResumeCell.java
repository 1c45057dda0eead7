/*
 * A single-slot meeting point between one suspended coroutine and the code that resumes it,
 * coordinated by compare-and-swap on Unsafe field offsets. state is empty, holds the Continuation
 * waiting in awaitSuspend, or holds a delivered value or Throwable that the next awaitSuspend
 * takes. resumeWith hands its result straight to a waiting continuation or leaves it in the slot;
 * a result arriving while another is already stored is ignored. jobCancellationHandler keeps one
 * DisposeOnCompletion for the waiter's Job, replacing it when the Job changes. cancelWithException
 * delivers a failure and disposes that handle. cancelForJob fails the waiter only when it belongs
 * to the given Job.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

import sun.misc.Unsafe;

public final class SuspendResumeCell implements Continuation {

    /**
     * Raw offsets of state and jobCancellationHandler, found by field name in the static block;
     * renaming either field makes class initialization fail.
     */
    public static final long STATE_OFFSET;

    public static final long HANDLER_OFFSET;

    /**
     * A null value means empty, and a Continuation means a waiter is suspended. Anything else is a
     * result waiting to be taken; awaitSuspend throws it if it is a Throwable and returns it
     * otherwise.
     */
    @NotNull
    private volatile Object state;

    /**
     * Holds at most one DisposeOnCompletion, tied to the Job of the current or last waiter; it
     * changes only by CAS or getAndSet, and handles removed from it are disposed.
     */
    @NotNull
    private volatile Object jobCancellationHandler;

    public SuspendResumeCell() {
        super();
        this.state = null;
        this.jobCancellationHandler = null;
    }

    /**
     * Delivers the failure first, so a waiting continuation resumes with th, or th is stored for
     * the next awaitSuspend. It then removes and disposes the Job handle.
     */
    public final void cancelWithException(Throwable th) {
        // Result values are passed in their unboxed form
        resumeWith(ResultKt.createFailure(th));
        DisposeOnCompletion andSetObject = (DisposeOnCompletion) UnsafeAccess.UNSAFE.getAndSetObject(this, HANDLER_OFFSET, null);
        if (andSetObject != null) {
            andSetObject.disposeHandle();
        }
    }

    /**
     * If a result is stored, this empties the slot and returns it, or throws it if it is a
     * Throwable. Otherwise it installs continuation as the waiter and returns COROUTINE_SUSPENDED,
     * and the caller stays suspended until resumeWith or cancelForJob resumes it.
     */
    public final Object awaitSuspend(final Continuation continuation) {
        try {
            // Fails fast with NullPointerException on a null continuation.
            continuation.getClass();
            while (true) {
                Object state = this.state;
                if (state == null) {
                    Unsafe unsafe;
                    long offset;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = STATE_OFFSET;
                        // Claims the empty slot; the waiter is published before its Job handle is
                        // set up.
                        if (unsafe.compareAndSwapObject(this, offset, null, continuation)) {
                            Job job = continuation.getContext().get(Job.Key);
                            DisposeOnCompletion jobCancellationHandler = (DisposeOnCompletion) this.jobCancellationHandler;
                            // The handle is changed only when the waiter's Job differs from the
                            // one already registered; the same Job keeps the existing handle.
                            if ((jobCancellationHandler != null ? jobCancellationHandler.job : null) != job) {
                                if (job != null) {
                                    DisposeOnCompletion handle = new DisposeOnCompletion(this, job);
                                    while (true) {
                                        Object currentHandler = this.jobCancellationHandler;
                                        DisposeOnCompletion previous = (DisposeOnCompletion) currentHandler;
                                        // Another thread already registered a handle for this same
                                        // Job, so the newly built one is disposed after the loop.
                                        if (previous != null && previous.job == job) {
                                            break;
                                        }
                                        Unsafe handlerUnsafe;
                                        long handlerOffset;
                                        do {
                                            handlerUnsafe = UnsafeAccess.UNSAFE;
                                            handlerOffset = HANDLER_OFFSET;
                                            // Swaps in the new handle; the replaced one belongs to
                                            // a different Job and is disposed.
                                            if (handlerUnsafe.compareAndSwapObject(this, handlerOffset, currentHandler, handle)) {
                                                if (previous != null) {
                                                    previous.disposeHandle();
                                                }
                                                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                            }
                                        } while (handlerUnsafe.getObjectVolatile(this, handlerOffset) == currentHandler);
                                    }
                                    handle.disposeHandle();
                                } else {
                                    // A waiter without a Job needs no handle, so any handle left
                                    // from an earlier waiter is cleared and disposed.
                                    DisposeOnCompletion andSetObject = (DisposeOnCompletion) unsafe.getAndSetObject(this, HANDLER_OFFSET, null);
                                    if (andSetObject != null) {
                                        andSetObject.disposeHandle();
                                    }
                                }
                            }
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    } while (unsafe.getObjectVolatile(this, offset) == null);
                    // The slot was filled by another thread, so state is read again and the result
                    // path is taken.
                    continue;
                }
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = STATE_OFFSET;
                    // Taking the result by CAS back to null means each stored result goes to
                    // exactly one caller.
                    if (unsafe.compareAndSwapObject(this, offset, state, null)) {
                        if (state instanceof Throwable) {
                            throw (Throwable) state;
                        }
                        return state;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == state);
            }
        } catch (Throwable t) {
            // The stored Throwable, or any other failure, leaves unchanged through the unchecked
            // helper.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Resumes the waiter with failure th only if a continuation is waiting and its context's Job
     * is exactly job. An empty slot, a stored result or a waiter of another Job is left untouched.
     */
    public final void cancelForJob(final Job job, final Throwable th) {
        while (true) {
            final Object state = this.state;
            if (!(state instanceof Continuation)) {
                return;
            }
            final Continuation continuation = (Continuation) state;
            if (continuation.getContext().get(Job.Key) != job) {
                break;
            }
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = STATE_OFFSET;
                // The slot is cleared before resuming, so a concurrent resumeWith sees it empty
                // and stores its result instead of resuming the same continuation twice.
                if (unsafe.compareAndSwapObject(this, offset, state, null)) {
                    continuation.resumeWith(ResultKt.createFailure(th));
                    return;
                }
            } while (unsafe.getObjectVolatile(this, offset) == state);
        }
    }

    @NotNull
    @Override
    public final CoroutineContext getContext() {
        // Gives the waiter's context, so its Job and other elements are visible through this cell;
        // with no waiter, or with a stored result, the result is EmptyCoroutineContext.
        final Object state = this.state;
        final Continuation continuation2 = state instanceof Continuation ? (Continuation) state : null;
        if (continuation2 != null) {
            final CoroutineContext context = continuation2.getContext();
            if (context != null) {
                return context;
            }
        }
        return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }

    /**
     * With an empty slot, the result is stored, and a Result.Failure is unwrapped to its exception
     * so awaitSuspend throws it. With a waiting continuation, the slot is set back to null and the
     * continuation is resumed with obj unchanged. With a stored result, the call returns without
     * change, so the first result wins.
     */
    @Override
    public final void resumeWith(final Object obj) {
        retry:
        while (true) {
            final Object state = this.state;
            Object exceptionOrNull = null;
            if (state == null) {
                final Throwable failure = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (failure == null) {
                    // obj is not a Result.Failure here, so this does not throw, and obj itself is
                    // stored as the value.
                    ResultKt.throwOnFailure(obj);
                    exceptionOrNull = obj;
                } else {
                    exceptionOrNull = failure;
                }
            } else {
                if (!(state instanceof Continuation)) {
                    return;
                }
            }
            while (true) {
                final Unsafe unsafe = UnsafeAccess.UNSAFE;
                final long offset = STATE_OFFSET;
                // For a waiting continuation exceptionOrNull is still null, so this CAS clears the
                // slot; for an empty slot it stores the result.
                if (unsafe.compareAndSwapObject(this, offset, state, exceptionOrNull)) {
                    break;
                }
                // If state changed, the whole decision is redone with the new value; otherwise the
                // same CAS is tried again.
                if (unsafe.getObjectVolatile(this, offset) != state) {
                    continue retry;
                }
            }
            if (state instanceof Continuation) {
                ((Continuation) state).resumeWith(obj);
                return;
            }
            return;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // The offsets are looked up by field name, so these strings must match the declared
            // fields; a lookup failure escapes the initializer unchanged.
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SuspendResumeCell.class.getDeclaredField("state"));
            HANDLER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SuspendResumeCell.class.getDeclaredField("jobCancellationHandler"));
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
}
