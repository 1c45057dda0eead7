/*
 * Interface for a cancellable job that runs a producing function with optional result and error
 * callbacks; DefaultImpls fills in the defaults for those callbacks.
 */
package com.s.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Preconditions2;

public interface CancellableJob<R> {

    public final class DefaultImpls {
        public static void execute$default(CancellableJob job, Function0 function0, Function1 function1, Function1 function12, int i, Object obj) {
            if (obj == null) {
                // Bit 2 of the mask drops the result callback and bit 4 drops the error callback.
                // Mask 6 runs the job with both set to null, and mask 0 passes both as given.
                if ((i & 2) != 0) {
                    function1 = null;
                }
                if ((i & 4) != 0) {
                    function12 = null;
                }
                job.execute(function0, function1, function12);
                return;
            }
            // A non-null last argument goes to Preconditions2.unsupported instead of running the
            // job.
            Preconditions2.unsupported("Super calls with default arguments not supported in this target, function: execute");
        }
    }

    void cancel();

    void execute(Function0<? extends R> function0, Function1<? super R, Unit> function1, Function1<? super Throwable, Unit> function12);
}
