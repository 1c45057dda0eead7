/*
 * Binds a platform string and a byte payload to parameter indexes 0 and 1, in that order, of each
 * prepared statement it receives.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.db.SqlPreparedStatement

internal class InsertResultLambda(
    private val logPlatform: String,
    private val payload: ByteArray,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, logPlatform)
        statement.bindBytes(1, payload)
    }
}
