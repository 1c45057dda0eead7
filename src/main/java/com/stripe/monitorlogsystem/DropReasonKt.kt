/*
 * Maps each database failure variant to the drop reason of the same kind, so a failed write can be
 * reported by its cause.
 */
@file:JvmName("DropReasonKt")

package com.stripe.monitorlogsystem

import com.stripe.sqldelight.DbOutcome

fun DbOutcome.Failure.dropReason(): DropReason {
    return when (this) {
        is DbOutcome.Failure.CorruptFile -> DropReason.CORRUPT_FILE
        is DbOutcome.Failure.SqliteException -> DropReason.SQLITE_EXCEPTION
        is DbOutcome.Failure.GenericException -> DropReason.GENERIC_EXCEPTION
        is DbOutcome.Failure.GenericError -> DropReason.GENERIC_ERROR
    }
}
