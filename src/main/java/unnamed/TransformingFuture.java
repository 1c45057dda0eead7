/*
 * A future whose value comes from applying a transformer to an input future's value and then
 * waiting on the future the transformer returns. run blocks until the input finishes, reports
 * failures through completer and, on success, attaches a listener to the transformed future.
 * cancel first cancels the delegate, then the input and transformed futures. It passes the
 * interrupt choice through cancelSignal so run can cancel a transformed future created after
 * cancellation. finishedLatch opens when run ends, which lets get wait for both stages in order.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture extends FutureWrapper implements Runnable {

    /**
     * Set to null in run's finally, so neither the function nor the input stays reachable after
     * the transform.
     */
    public Transformer4 transformer = null;
    public ListenableFuture inputFuture = null;
    /**
     * Volatile because run writes it on one thread while cancel and get read it on others; it is
     * null before the transform and again after a late cancel.
     */
    public volatile ListenableFuture transformedFuture = null;
    /**
     * Capacity one: only a cancel that succeeds on the delegate reaches the put, so at most one
     * flag arrives, and run takes it when it finds the delegate cancelled.
     */
    public final LinkedBlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);
    /**
     * Counted down once in run's finally, whatever the outcome.
     */
    public final CountDownLatch finishedLatch = new CountDownLatch(1);

    public TransformingFuture(Transformer4 function, ListenableFuture inputFuture) {
        this.transformer = function;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    @Override
    public boolean cancel(boolean z) {
        // Only the call that actually cancels the delegate continues; a repeated cancel, or one on
        // a finished future, returns false without touching the other futures.
        if (this.delegate.cancel(z)) {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        // Retries after an interrupt so the flag is delivered, because run may be
                        // blocked taking it; the interrupt status is restored in finally.
                        this.cancelSignal.put(z);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Each field is read once into a local because run may set it to null concurrently.
            final ListenableFuture future = this.inputFuture;
            if (future != null) {
                future.cancel(z);
            }
            Future future2 = this.transformedFuture;
            if (future2 != null) {
                future2.cancel(z);
            }
            return true;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // When no result is in yet, waits on the input, then on run's end, then on the transformed
        // future, so an exception from any stage propagates directly; delegate.get then supplies
        // the value.
        if (!this.delegate.isDone()) {
            Future future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            this.finishedLatch.await();
            Future future2 = this.transformedFuture;
            if (future2 != null) {
                future2.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // Converting to nanoseconds lets each wait subtract its measured elapsed time from one
            // shared budget.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                timeout = timeUnit2.convert(timeout, timeUnit);
                timeUnit = timeUnit2;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long nanoTime = System.nanoTime();
                future.get(timeout, timeUnit);
                // Example: a budget of 1,000,000 ns with an input that takes 300,000 ns leaves
                // 700,000 ns for the latch; max keeps a negative reading from adding time.
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // If the latch wait runs out of time, a TimeoutException is thrown even though the
            // input has finished.
            if (!this.finishedLatch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - nanoTime2);
            Future future2 = this.transformedFuture;
            if (future2 != null) {
                future2.get(timeout, timeUnit);
            }
        }
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public void run() {
        try {
            Object obj;
            try {
                // Blocks until the input completes and ignores interrupts while waiting.
                obj = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                // A cancelled input cancels this future too, without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CallbackToFutureAdapter.Completer completer = this.completer;
                if (completer != null) {
                    // This future fails with the input's cause rather than the ExecutionException
                    // that wraps it.
                    completer.setException(cause);
                }
                return;
            }
            ListenableFuture apply = this.transformer.transform(obj);
            // The field is written before the cancellation check so a racing cancel either sees
            // this future and cancels it, or is seen below through isCancelled; either way the new
            // future is cancelled.
            this.transformedFuture = apply;
            if (this.delegate.isCancelled()) {
                // Takes the flag that cancel deposits, waiting if cancel has not reached its put
                // yet, and applies the same interrupt choice to the new future.
                apply.cancel((Boolean) takeUninterruptibly(this.cancelSignal));
                this.transformedFuture = null;
            } else {
                // The listener runs on DispatchExecutor's instance once the transformed future
                // completes.
                apply.addListener(new DispatchRunnable2(this, false, apply, (byte) 4), DispatchExecutor.getInstance());
            }
        } catch (UndeclaredThrowableException e2) {
            // The wrapped cause is unwrapped, so a checked exception thrown through the
            // transformer is reported as itself.
            Throwable cause = e2.getCause();
            CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e3) {
            CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e3);
            }
        } catch (java.lang.Error e4) {
            CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e4);
            }
        } finally {
            // Runs on every exit, including the early returns, so both get methods stop waiting on
            // the latch once run ends.
            this.transformer = null;
            this.inputFuture = null;
            this.finishedLatch.countDown();
        }
    }

    /**
     * Uses the same retry-on-interrupt loop as cancel's put: it keeps taking until an element
     * arrives, then sets the interrupt status again if an interrupt was swallowed.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue blockingQueue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return blockingQueue.take();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
