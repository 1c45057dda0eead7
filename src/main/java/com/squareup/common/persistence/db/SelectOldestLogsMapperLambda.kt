/*
 * Turns a cursor row into the mapper's result using string column 0 and byte column 1, and a null
 * in either column throws before the mapper runs.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlCursor

internal class SelectOldestLogsMapperLambda(
    private val mapper: (String, ByteArray) -> Any,
) : (SqlCursor) -> Any {
    override fun invoke(cursor: SqlCursor): Any {
        return mapper.invoke(
                cursor.getString(0)!!,
                cursor.getBytes(1)!!,
            )
    }
}
