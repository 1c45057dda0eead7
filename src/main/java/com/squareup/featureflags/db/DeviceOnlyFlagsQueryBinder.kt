/*
 * Binds the query's targetValue as the only parameter of the device-only select.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.db.SqlPreparedStatement

internal class DeviceOnlyFlagsQueryBinder(
        private val query: DeviceOnlyFlagsQuery
) : Function1<SqlPreparedStatement, Unit> {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, query.targetValue)
    }
}
