/*
 * Runs a database block and wraps its result in DbOutcome. In debug builds exceptions propagate
 * unchanged; otherwise they are translated into Failure variants.
 */
package com.stripe.sqldelight

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import java.util.concurrent.CancellationException

class DefaultRunDbOperation(
    private val isDebugBuild: Boolean,
) : RunDbOperation {

    override fun <T> runOperation(block: () -> T): DbOutcome<T> {
        return when (isDebugBuild) {
            true -> runWithoutCatching(block)
            false -> catchAndTranslateExceptions(block)
        }
    }

    private fun <T> catchAndTranslateExceptions(block: () -> T): DbOutcome<T> {
        return try {
            DbOutcome.Success(block())
        } catch (exception: SQLiteDatabaseCorruptException) {
            DbOutcome.Failure.CorruptFile(exception)
        } catch (exception: SQLiteException) {
            DbOutcome.Failure.SqliteException(exception)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so it keeps propagating to the caller.
            throw exception
        } catch (exception: Exception) {
            DbOutcome.Failure.GenericException(exception)
        } catch (error: Throwable) {
            DbOutcome.Failure.GenericError(error)
        }
    }

    private fun <T> runWithoutCatching(block: () -> T): DbOutcome<T> {
        return DbOutcome.Success(block())
    }
}
