/*
 * Binds the target and the target value for a delete of all rows under one target. The target is
 * encoded with targetAdapter, the same way inserted rows store it.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import app.cash.sqldelight.db.SqlPreparedStatement

internal class DeleteFlagsByTargetBinder(
        private val queries: FeatureFlagsQueries,
        private val flagTarget: PersistedFlagTarget,
        private val flagTargetValue: String
) : Function1<SqlPreparedStatement, Unit> {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, queries.adapter.targetAdapter.encode(flagTarget))
        statement.bindString(1, flagTargetValue)
    }
}
