package com.squareup.common.persistence.db

import unnamed.QueryCursor
import unnamed.SqlDriverCursor

internal class SelectOldestLogsMapperLambda(
    private val mapper: (String, ByteArray) -> Any,
) : (QueryCursor) -> Any {
    override fun invoke(cursor: QueryCursor): Any {
        // Column 0 becomes the platform and column 1 the payload. A null in either column throws
        // before the mapper runs.
        return mapper.invoke(
                (cursor as SqlDriverCursor).getString(0)!!,
                cursor.getBytes(1)!!,
            )
    }
}
