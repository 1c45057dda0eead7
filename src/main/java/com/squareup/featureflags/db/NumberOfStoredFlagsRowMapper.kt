/*
 * Reads the first column of the row as a Long, and throws if it is null.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.db.SqlCursor

internal object NumberOfStoredFlagsRowMapper : Function1<SqlCursor, Long> {
    override operator fun invoke(cursor: SqlCursor): Long {
        return cursor.getLong(0)!!
    }
}
