package com.squareup.common.persistence.db

import unnamed.QueryCursor
import unnamed.SqlDriverCursor

internal object GetTotalLogCountLambda : (QueryCursor) -> Long {
    override fun invoke(cursor: QueryCursor): Long {
        // Reads column 0. A non-SqlDriverCursor fails the cast, and a null value throws instead of
        // counting as zero.
        return (cursor as SqlDriverCursor).getLong(0)!!
    }
}
