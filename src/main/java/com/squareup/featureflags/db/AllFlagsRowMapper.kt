/*
 * Maps one ten-column cursor row to T by passing the columns in order to the mapper function.
 * Reason, value type and target are stored as text and decoded through the adapters on queries.
 * lastUsed is decoded through LocalDateTimeAdapter. Key, value type, target, target value and
 * lastUsed use !!, so a null in any of them throws. The other five may be null.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.db.SqlCursor
import unnamed.LocalDateTimeAdapter

internal class AllFlagsRowMapper<T>(
        private val mapper: (String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String, LocalDateTime, Long?, String?, String?) -> T,
        private val queries: FeatureFlagsQueries
) : Function1<SqlCursor, T> {
    /**
     * Column indexes 0 to 9 must match the column order of the SELECT that produces the cursor.
     */
    override operator fun invoke(cursor: SqlCursor): T {
        return mapper(
                cursor.getString(0)!!,
                cursor.getString(1),
                cursor.getString(2)?.let { queries.adapter.reasonAdapter.decode(it) },
                queries.adapter.valueTypeAdapter.decode(cursor.getString(3)!!),
                queries.adapter.targetAdapter.decode(cursor.getString(4)!!),
                cursor.getString(5)!!,
                cursor.getString(6)!!.let { LocalDateTimeAdapter.decode(it) },
                cursor.getLong(7),
                cursor.getString(8),
                cursor.getString(9)
        )
    }
}
