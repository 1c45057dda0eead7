package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlCursor

internal object GetTotalLogCountLambda : (SqlCursor) -> Long {
    override fun invoke(cursor: SqlCursor): Long {
        // Reads column 0. A null value throws instead of counting as zero.
        return cursor.getLong(0)!!
    }
}
