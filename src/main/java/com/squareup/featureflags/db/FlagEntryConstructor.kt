/*
 * Builds a PersistedFlagEntry directly from the ten column values of a row. Its parameter list is
 * the same as the mapper function type taken by the row mappers. Passing it to one of them
 * therefore yields plain entries with no further conversion. Each argument goes to the same-named
 * field, except sourceIdString, which becomes sourceId.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import unnamed.PersistedFlagEntry

internal object FlagEntryConstructor : Function10<String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String, LocalDateTime, Long?, String?, String?, PersistedFlagEntry> {
    override operator fun invoke(key: String, value: String?, missingValueReason: PersistedMissingValueReason?, valueType: PersistedFlagValueType, target: PersistedFlagTarget, targetValue: String, lastUsed: LocalDateTime, expiry: Long?, source: String?, sourceIdString: String?): PersistedFlagEntry {
        return PersistedFlagEntry(
                key = key,
                value = value,
                missingValueReason = missingValueReason,
                valueType = valueType,
                target = target,
                targetValue = targetValue,
                lastUsed = lastUsed,
                expiry = expiry,
                source = source,
                sourceId = sourceIdString
        )
    }
}
