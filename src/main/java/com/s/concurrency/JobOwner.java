/*
 * Interface for objects that expose a non-null coroutine Job through getJob.
 */
package com.s.concurrency;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface JobOwner {
    @NotNull
    Job getJob();
}
