package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the local id of the payment to delete.
 */
internal class DeletePaymentResult1(
    private val local_id: String
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                // The local id is the only parameter, bound as a string at index 0.
                statement.bindString(0, local_id)
            }

}
