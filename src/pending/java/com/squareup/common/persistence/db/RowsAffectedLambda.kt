package com.squareup.common.persistence.db

import unnamed.QueryCursor
import unnamed.SqlDriverCursor

internal object RowsAffectedLambda : (QueryCursor) -> Long {
    override fun invoke(cursor: QueryCursor): Long {
        // Column 0 holds the count. A null there throws rather than being read as zero.
        return (cursor as SqlDriverCursor).getLong(0)!!
    }
}
