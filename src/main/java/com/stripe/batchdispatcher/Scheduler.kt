package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * Interface for scheduling the next batch of events to be dispatched.
 */
interface Scheduler {
    /**
     * Schedule the next batch of events to be dispatched.
     *
     * @param schedulerConfiguration The configuration for the scheduler.
     * @param callback The callback to be invoked when the next batch of events is ready to be dispatched.
     */
    fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Callback)

    /**
     * flush suspends, so the scheduler needs a coroutine to invoke it when due.
     */
    interface Callback {
        /**
         * Flush the current batch of events.
         */
        suspend fun flush()
    }
}
