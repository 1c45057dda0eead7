/*
 * Reads column 0 of the current cursor row as a Long, and a null value there throws.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlCursor

internal object RowsAffectedLambda : (SqlCursor) -> Long {
    override fun invoke(cursor: SqlCursor): Long {
        return cursor.getLong(0)!!
    }
}
