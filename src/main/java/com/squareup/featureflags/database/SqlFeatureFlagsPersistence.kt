/*
 * Stores feature flag variations as rows of the feature_flags table and turns queries on that
 * table into flows. observeFlags picks a device-only query or a composite logged-in query from the
 * lookup target and re-reads it whenever the table changes. insertFlags turns each variation into
 * a PersistedFlagEntry with a type tag and a string value. It uses neither a transaction nor a
 * dispatcher of its own. persist and persistRemovingDuplicatedLoggedInFlags supply both, running
 * it on the write dispatcher inside one transaction, and the latter first deletes the rows it
 * replaces.
 */
package com.squareup.featureflags.database

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import com.squareup.featureflags.FlagValue.MissingValue as MissingFlagValue
import com.squareup.featureflags.db.FeatureFlagsQueries
import unnamed.BooleanValue
import unnamed.DatabaseDispatchers
import unnamed.DeviceOnlyTarget
import unnamed.FeatureFlagVariation
import unnamed.FlagLookupTarget
import unnamed.FloatFlagValue
import unnamed.IntFlagValue
import unnamed.JsonValue as CachedFlagValue
import unnamed.LoggedInTokensTarget
import unnamed.NoExpiry
import unnamed.PersistedFlagEntry
import unnamed.PersistedFlagMapper
import unnamed.ValueHolder4 as FlagMeta
import unnamed.StringFlagValue
import unnamed.TimedExpiry

class SqlFeatureFlagsPersistence(
        internal val queries: FeatureFlagsQueries,
        private val mapper: PersistedFlagMapper,
        private val dispatchers: DatabaseDispatchers
) {

    /**
     * The when is an expression without an else branch, so it must cover every subtype of
     * FlagLookupTarget for this to compile. Mapping runs on the read dispatcher, not on the
     * collector's context.
     */
    fun observeFlags(target: FlagLookupTarget): Flow<List<FeatureFlagVariation>> {
        val observed = when (target) {
            is DeviceOnlyTarget -> observeDeviceToken(target.targetValue)
            is LoggedInTokensTarget -> {
                // The target's personToken is passed as the employee token, which becomes the p:
                // part of the composite string.
                val observeValues = observeComposite(
                        deviceToken = target.deviceId,
                        merchantToken = target.merchantToken,
                        unitToken = target.unitToken,
                        employeeToken = target.personToken
                )
                observeValues
            }
        }
        // Re-emits the whole mapped list each time the query is notified that feature_flags
        // changed.
        // Rows the mapper can't read (null) are left out.
        return observed.asFlow().mapToList(dispatchers.forReads)
                .map { rows -> rows.mapNotNull { it as FeatureFlagVariation? } }
    }

    private fun SqlFeatureFlagsPersistence.observeDeviceToken(value: String) =
            queries.deviceOnlyFlags(value, ToFlagEntryFunction(mapper))

    /**
     * Returns a query that gets both the separate tokens and the composite string, and the row
     * mapper gets the same string.
     */
    private fun observeComposite(
            deviceToken: String,
            merchantToken: String?,
            unitToken: String?,
            employeeToken: String?
    ): app.cash.sqldelight.Query<*> {
        // Composite token "d:<device>+m:<merchant>+u:<unit>+p:<person>", absent parts are skipped.
        val lookupTargetValue = buildString {
            // For example, device D1, merchant M1, no unit and person P1 give "d:D1+m:M1+p:P1".
            append("d:$deviceToken")
            merchantToken?.let { append("+m:$merchantToken") }
            unitToken?.let { append("+u:$unitToken") }
            employeeToken?.let { append("+p:$employeeToken") }
        }
        // The composite string built here is also handed to the row mapper, so mapped rows can be
        // tied to this exact token combination.
        return queries.loggedInFlags(
                deviceToken, merchantToken, unitToken, employeeToken,
                lookupTargetValue,
                FlagVariationWithLoggedInTokensMapper(lookupTargetValue, mapper)
        )
    }

    /**
     * Writes each flag as a row of the feature_flags table.
     */
    fun insertFlags(flags: List<FeatureFlagVariation>) {
        // Rows are inserted one at a time, so a throw midway leaves earlier rows written unless
        // the caller runs this inside a transaction, as persist does.
        for (flag in flags) {
            val flagValue = flag.value
            // Each branch assigns type exactly once, and any value of another kind throws before a
            // row is built.
            val type: PersistedFlagValueType
            var valueString: String? = null
            var missingValueReason: PersistedMissingValueReason? = null
            // A missing value stores no value string, only its type tag and the mapped reason.
            if (flagValue is MissingFlagValue) {
                type = PersistedFlagValueType.NoValue
                missingValueReason = with(flagValue.reason) {
                    when (this) {
                        MissingValueReason.FlagMisconfiguration -> PersistedMissingValueReason.Misconfiguration
                        MissingValueReason.FlagNotInProject -> PersistedMissingValueReason.NotInProject
                        MissingValueReason.ServiceError -> PersistedMissingValueReason.ServiceError
                    }
                }
            } else if (flagValue is BooleanValue) {
                // Stored as toString text, so true becomes "true".
                type = PersistedFlagValueType.Bool
                valueString = flagValue.flagValue.toString()
            } else if (flagValue is IntFlagValue) {
                type = PersistedFlagValueType.Int
                valueString = flagValue.flagValue.toString()
            } else if (flagValue is StringFlagValue) {
                type = PersistedFlagValueType.String
                valueString = flagValue.flagValue
            } else if (flagValue is FloatFlagValue) {
                type = PersistedFlagValueType.Float
                // Float text, for example 1.5f becomes "1.5".
                valueString = flagValue.flagValue.toString()
            } else if (flagValue is CachedFlagValue) {
                type = PersistedFlagValueType.FlatJson
                // JSON values are serialized through the mapper's parser, so reading them back
                // depends on the same parser.
                valueString = mapper.jsonFlagParser.toJson(flagValue.flagValue)
            } else {
                throw NoWhenBranchMatchedException()
            }

            // Expiry of the value, if it has one; missing values have none.
            var timedExpiry: Int? = null
            // Every value other than a MissingValue must also be a FlagMeta, or the insert throws.
            // Its source decides the expiry: TimedExpiry gives seconds, and NoExpiry gives null.
            if (flagValue is FlagMeta) {
                when (val source = flagValue.source) {
                    is TimedExpiry -> timedExpiry = source.seconds
                    NoExpiry -> timedExpiry = null
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (flagValue !is MissingFlagValue) {
                throw NoWhenBranchMatchedException()
            }

            // Every new row gets the current time as lastUsed.
            val newFlagRow = PersistedFlagEntry(
                    key = flag.key,
                    value = valueString,
                    missingValueReason = missingValueReason,
                    valueType = type,
                    target = when (flag.target) {
                        // Device-token variations map to the Device target, and composite-token
                        // ones map to CompositeLoggedInToken. The delete in
                        // persistRemovingDuplicatedLoggedInFlags relies on the same split.
                        FeatureFlagVariationTarget.DeviceToken -> PersistedFlagTarget.Device
                        FeatureFlagVariationTarget.CompositeToken -> PersistedFlagTarget.CompositeLoggedInToken
                    },
                    targetValue = flag.targetValue.encoded(),
                    lastUsed = LocalDateTime.now(),
                    expiry = timedExpiry?.toLong(),
                    source = flag.evaluationDetails,
                    sourceId = flag.prerequisites
            )
            queries.insertFlag(newFlagRow)
        }
    }

    suspend fun persist(flags: List<FeatureFlagVariation>) {
        // Moves the whole write onto the write dispatcher, because insertFlags does no switching
        // itself.
        withContext(dispatchers.forWrites) {
            // A single transaction means an exception in any row rolls back all the rows of this
            // call.
            queries.transactionWithResult {
                insertFlags(flags)
            }
        }
    }

    /**
     * Replaces stored logged-in data for one target, with the deletes and the inserts committed
     * together in one transaction.
     */
    suspend fun persistRemovingDuplicatedLoggedInFlags(
            flags: List<FeatureFlagVariation>,
            target: LoggedInTokensTarget
    ) {
        withContext(dispatchers.forWrites) {
            queries.transactionWithResult {
                // Removes composite rows whose target value equals the target's
                // compositeTokenString().
                queries.deleteFlagsByTarget(
                        PersistedFlagTarget.CompositeLoggedInToken,
                        target.compositeTokenString())
                // Also removes device-only rows for the same device id, so device flags not in the
                // new list don't remain.
                queries.deleteFlagsByTarget(
                        PersistedFlagTarget.Device,
                        target.deviceId)

                // The inserts run after both deletes, so the new rows can't be removed by them.
                insertFlags(flags)
            }
        }
    }
}
