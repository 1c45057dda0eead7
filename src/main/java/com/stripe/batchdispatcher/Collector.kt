package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.collectors.CollectorConfiguration

interface Collector<T> {
    fun init(collectorConfiguration: CollectorConfiguration)

    suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration)

    /**
     * Adds a record that is already built.
     */
    fun collect(
        collectorConfiguration: CollectorConfiguration,
        record: T
    )

    /**
     * The suspending supplier returns a Result, so it may carry a failure instead of a record.
     */
    fun collect(
        collectorConfiguration: CollectorConfiguration,
        recordSupplier: suspend () -> Result<T>
    )

    /**
     * Returns a list of records from the queue.
     *
     * @param collectorConfiguration The configuration of the collector.
     * @return A list of records of type [T].
     */
    suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T>

    /**
     * Takes the records to drop from the queue, such as a batch from peek.
     */
    suspend fun remove(
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration
    )

    /**
     * Receives the failure together with the records it affected.
     */
    suspend fun handleExceptionOnBatch(
        throwable: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration
    )
}
