package unnamed

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime

/** One feature_flags row. Written from its callers (FlagEntryConstructor, InsertFlagBinder). */
data class PersistedFlagEntry(
  val key: String,
  val value: String?,
  val missingValueReason: PersistedMissingValueReason?,
  val valueType: PersistedFlagValueType,
  val target: PersistedFlagTarget,
  val targetValue: String,
  val lastUsed: LocalDateTime,
  val expiry: Long?,
  val source: String?,
  val sourceId: String?
)
