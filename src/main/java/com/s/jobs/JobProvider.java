/*
 * Offers the same two methods as JobManager: get a cancellable job by a long value, or cancel all.
 */
package com.s.jobs;

import org.jetbrains.annotations.NotNull;

public interface JobProvider {
    void cancelAll();

    @NotNull
    <R> CancellableJob<R> getJob(long j);
}
