package com.sdk.tasks

/**
 * Makes tasks that run after a delay, in one scope that [release] ends.
 */
interface TaskFactory {
    fun release()

    fun <R> createTask(delayMillis: Long): Task<R>
}
