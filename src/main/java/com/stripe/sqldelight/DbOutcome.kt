package com.stripe.sqldelight

/**
 * A strongly-typed encapsulation of the outcome of a database operation.
 */
sealed interface DbOutcome<out T> {

    /**
     * A successful database operation.
     */
    data class Success<out T>(val value: T) : DbOutcome<T>

    /**
     * A failed database operation. The exact nature of the error will vary,
     * but callers may assume database corruption always results in [CorruptFile].
     *
     * Pattern match all possible cases using `when`, or use [throwable] for easy access to the
     * underlying cause.
     */
    sealed interface Failure : DbOutcome<Nothing> {

        /**
         * Produced only when SQLiteDatabaseCorruptException is caught; callers may respond by
         * deleting and recreating the database file.
         */
        data class CorruptFile(val cause: Throwable) : Failure

        /**
         * Any other [SQLiteException].
         */
        data class SqliteException(val cause: Throwable) : Failure

        /**
         * Generic Exception -- non-SQLite.
         */
        data class GenericException(val cause: Throwable) : Failure

        /**
         * Generic Error -- non-SQLite.
         */
        data class GenericError(val cause: Throwable) : Failure
    }
}
