package com.squareup.common.persistence.db

import unnamed.StatementBinder

internal class InsertResultLambda(
    private val logPlatform: String,
    private val payload: ByteArray,
) : (StatementBinder) -> Unit {
    override fun invoke(statement: StatementBinder) {
        // Binding order follows the placeholders: index 0 is the platform and index 1 is the
        // payload.
        statement.bindString(0, logPlatform)
        statement.bindBytes(1, payload)
    }
}
