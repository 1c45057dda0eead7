package com.squareup.featureflags.db

import unnamed.DbCursor

internal object NumberOfStoredFlagsRowMapper : Function1<DbCursor, Long> {
    override operator fun invoke(cursor: DbCursor): Long {
        // Reads the single count column; a null value throws.
        return cursor.getLong(0)!!
    }
}
