package com.squareup.common.persistence.db

import unnamed.StatementBinder

internal class DeleteOldestLogsResultLambda(
    private val limit: Long,
) : (StatementBinder) -> Unit {
    override fun invoke(statement: StatementBinder) {
        // Binds the limit to the only placeholder, at index 0.
        statement.bindLong(0, limit)
    }
}
