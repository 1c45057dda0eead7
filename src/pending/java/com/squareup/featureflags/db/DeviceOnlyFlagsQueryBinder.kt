package com.squareup.featureflags.db

import unnamed.SqlStatement

internal class DeviceOnlyFlagsQueryBinder(
        private val query: DeviceOnlyFlagsQuery
) : Function1<SqlStatement, Unit> {
    /**
     * Binds the one parameter, the device target value.
     */
    override operator fun invoke(statement: SqlStatement) {
        statement.bindString(0, query.targetValue)
    }
}
