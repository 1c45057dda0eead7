/*
 * Binds a PersistedFlagEntry to the nine parameters of the insert statement. A missing reason is
 * bound as null instead of being encoded. Enum fields go through the adapters on queries. The
 * entry's lastUsed is not among the bound values, and index 6 carries the expiry.
 */
package com.squareup.featureflags.db

import unnamed.PersistedFlagEntry
import app.cash.sqldelight.db.SqlPreparedStatement

internal class InsertFlagBinder(
        private val flag: PersistedFlagEntry,
        private val queries: FeatureFlagsQueries
) : Function1<SqlPreparedStatement, Unit> {
    override operator fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, flag.key)
        statement.bindString(1, flag.value)
        statement.bindString(2, flag.missingValueReason?.let {
            queries.adapter.reasonAdapter.encode(it)
        })
        statement.bindString(3, queries.adapter.valueTypeAdapter.encode(flag.valueType))
        statement.bindString(4, queries.adapter.targetAdapter.encode(flag.target))
        statement.bindString(5, flag.targetValue)
        statement.bindLong(6, flag.expiry)
        statement.bindString(7, flag.source)
        statement.bindString(8, flag.sourceId)
    }
}
