package com.squareup.sdk.mobilepayments.payment.offline

import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the encoded upload time of the cleanup statement, or null when none is given.
 */
internal class CleanupByUploadedAtResult1(
    private val uploaded_at: LocalDateTime?,
    private val queries: OfflinePaymentsQueries
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                // A null upload time is bound as null directly, so the adapter's encode only ever
                // receives a non-null value.
                statement.bindString(0,
            if (uploaded_at != null)
                                queries.offline_paymentsAdapter.uploaded_atAdapter.encode(uploaded_at)
            else null)
            }

}
