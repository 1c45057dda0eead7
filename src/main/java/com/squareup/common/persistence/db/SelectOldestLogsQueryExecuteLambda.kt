/*
 * Binds the query's limit to parameter index 0, reading it from the query at the moment the
 * statement is bound.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlPreparedStatement

internal class SelectOldestLogsQueryExecuteLambda(
    private val query: SelectOldestLogsQuery,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(0, query.limit)
    }
}
