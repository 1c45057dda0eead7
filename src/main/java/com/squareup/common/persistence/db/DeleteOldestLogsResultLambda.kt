/*
 * Binds the limit given at construction to parameter index 0 of each prepared statement it
 * receives.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlPreparedStatement

internal class DeleteOldestLogsResultLambda(
    private val limit: Long,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(0, limit)
    }
}
