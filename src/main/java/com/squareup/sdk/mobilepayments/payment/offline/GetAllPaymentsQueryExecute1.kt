/*
 * Binds the location id of a GetAllPaymentsQuery to parameter index 0 of the prepared statement,
 * the only parameter this binder sets.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the location id of [OfflinePaymentsQueries.GetAllPaymentsQuery].
 */
internal class GetAllPaymentsQueryExecute1(
    private val query: OfflinePaymentsQueries.GetAllPaymentsQuery<*>
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                statement.bindString(0, query.location_id)
            }

}
