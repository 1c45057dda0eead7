package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the application id of the cleanup statement.
 */
internal class CleanupByApplicationIdResult1(
    private val application_id: String
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                // The application id is the sole parameter, bound as a string at index 0.
                statement.bindString(0, application_id)
            }

}
