package com.sdk.tasks

/**
 * A task the task factory makes: a job run once with its callbacks, that can be cancelled.
 */
typealias Task<R> = com.s.jobs.CancellableJob<R>
