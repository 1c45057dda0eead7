/*
 * Binds the three parameters of a single-flag delete: key, target and target value. The target is
 * encoded through the same targetAdapter that the row mappers decode with, so the stored text
 * matches.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import app.cash.sqldelight.db.SqlPreparedStatement

internal class DeleteFlagBinder(
        private val flagKey: String,
        private val queries: FeatureFlagsQueries,
        private val flagTarget: PersistedFlagTarget,
        private val flagTargetValue: String
) : Function1<SqlPreparedStatement, Unit> {
    /**
     * Indexes 0 to 2 must follow the placeholder order in the delete statement.
     */
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, flagKey)
        statement.bindString(1, queries.adapter.targetAdapter.encode(flagTarget))
        statement.bindString(2, flagTargetValue)
    }
}
