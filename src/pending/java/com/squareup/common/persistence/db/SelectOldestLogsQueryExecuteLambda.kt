package com.squareup.common.persistence.db

import unnamed.StatementBinder

internal class SelectOldestLogsQueryExecuteLambda(
    private val query: SelectOldestLogsQuery,
) : (StatementBinder) -> Unit {
    override fun invoke(statement: StatementBinder) {
        // Binds the query's limit to the only placeholder, at index 0.
        statement.bindLong(0, query.limit)
    }
}
