/*
 * Interface that hands out cancellable jobs by a long value and can cancel them all; DefaultImpls
 * gives that value a default.
 */
package com.s.jobs;

import org.jetbrains.annotations.NotNull;

import unnamed.Preconditions2;

public interface JobManager {

    public final class DefaultImpls {
        public static CancellableJob getJob$default(JobManager manager, long j, int i, Object obj) {
            if (obj == null) {
                // When bit 1 of the mask is set, the value defaults to 0, so getJob$default(m, 7,
                // 1, null) asks for job 0.
                if ((i & 1) != 0) {
                    j = 0;
                }
                return manager.getJob(j);
            }
            Preconditions2.unsupported("Super calls with default arguments not supported in this target, function: getJob");
            return null;
        }
    }

    void cancelAll();

    @NotNull
    <R> CancellableJob<R> getJob(long j);
}
