package unnamed

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason

/** How FeatureFlagsQueries stores the enum columns of feature_flags: each by its constant's name. */
class FlagsAdapter(
  val reasonAdapter: ColumnAdapter<PersistedMissingValueReason, String> = EnumColumnAdapter<PersistedMissingValueReason>(),
  val valueTypeAdapter: ColumnAdapter<PersistedFlagValueType, String> = EnumColumnAdapter<PersistedFlagValueType>(),
  val targetAdapter: ColumnAdapter<PersistedFlagTarget, String> = EnumColumnAdapter<PersistedFlagTarget>()
)
