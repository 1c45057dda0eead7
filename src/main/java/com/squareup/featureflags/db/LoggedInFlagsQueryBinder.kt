/*
 * Binds ten parameters for the logged-in select. Each of device, merchant, unit, person and
 * composite token is bound to two consecutive placeholders, so the SQL must use every token twice
 * in exactly this order. Null tokens are bound as null.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.db.SqlPreparedStatement

internal class LoggedInFlagsQueryBinder(
        private val query: LoggedInFlagsQuery
) : Function1<SqlPreparedStatement, Unit> {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, query.deviceToken)
        statement.bindString(1, query.deviceToken)
        statement.bindString(2, query.merchantToken)
        statement.bindString(3, query.merchantToken)
        statement.bindString(4, query.unitToken)
        statement.bindString(5, query.unitToken)
        statement.bindString(6, query.personToken)
        statement.bindString(7, query.personToken)
        statement.bindString(8, query.compositeToken)
        statement.bindString(9, query.compositeToken)
    }
}
