package com.stripe.sqldelight

/**
 * Implementations may let exceptions propagate instead of returning Failure, as
 * DefaultRunDbOperation does in debug builds.
 */
interface RunDbOperation {

    /**
     * Run the given [block] to interact with the underlying database. Any [SQLiteException]
     * and subtypes (and any other relevant exceptions) will be caught if necessary
     * and converted to [DbOutcome.Failure]
     */
    fun <T> runOperation(block: () -> T): DbOutcome<T>
}
