package com.squareup.featureflags.db;

import com.squareup.featureflags.database.PersistedFlagTarget;

import unnamed.SimpleQuery;
import unnamed.DatabaseDriver;
import unnamed.FlagsAdapter;
import unnamed.FeatureFlagRow;
import unnamed.QueryFactory;
import unnamed.FlagRowMapper;
import unnamed.BaseTransacter;

/**
 * Every write below notifies the feature_flags listeners after executing, so live queries such as
 * DeviceOnlyFlagsQuery and LoggedInFlagsQuery re-run.
 */
public final class FeatureFlagsQueries extends BaseTransacter {

  public final FlagsAdapter adapter;

  public FeatureFlagsQueries(DatabaseDriver driver, FlagsAdapter adapter) {
    super(driver);
    this.adapter = adapter;
  }

  public final SimpleQuery allFlags() {
    FeatureFlagsQueries$allFlags$2 rowMapper = FeatureFlagsQueries$allFlags$2.INSTANCE;
    // There is no ORDER BY, so row order is unspecified, unlike the two targeted queries.
    return QueryFactory.newQuery(-1118323763, new String[]{"feature_flags"}, getDriver(), "FeatureFlags.sq", "allFlags",
        "SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob FROM feature_flags", new FeatureFlagsQueries$allFlags$1(rowMapper, this));
  }

  /**
   * A row is deleted only when all three values match. A null targetValue deletes nothing, because
   * "= NULL" is never true.
   */
  public final void deleteFlag(String flagKey, PersistedFlagTarget flagTarget,
      String targetValue) {
    getDriver().execute(184977502,
        "DELETE FROM feature_flags\n  WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?",
        3, new FeatureFlagsQueries$deleteFlag$result$1(flagKey, this, flagTarget, targetValue));
    // Listeners are notified even when no row was deleted.
    notifyQueries(184977502, FeatureFlagsQueries$deleteFlag$1.INSTANCE);
  }

  /**
   * Removes every flag for one target. A null targetValue matches nothing.
   */
  public final void deleteFlagsByTarget(PersistedFlagTarget flagTarget, String targetValue) {
    getDriver().execute(-1421160515,
        "DELETE FROM feature_flags\n WHERE flagTarget = ?\n AND flagTargetValue = ?", 2,
        new FeatureFlagsQueries$deleteFlagsByTarget$result$1(this, flagTarget, targetValue));
    notifyQueries(-1421160515, FeatureFlagsQueries$deleteFlagsByTarget$1.INSTANCE);
  }

  public final DeviceOnlyFlagsQuery deviceOnlyFlags(String targetValue, FlagRowMapper mapper) {
    return new DeviceOnlyFlagsQuery(this, targetValue, new FeatureFlagsQueries$deviceOnlyFlags$1(mapper, this));
  }

  public final void insertFlag(FeatureFlagRow flag) {
    // INSERT OR REPLACE deletes any row clashing on a unique key and inserts the new one.
    // updated_at_date_time_utc is not listed, so each insert or replace gives it the column
    // default.
    getDriver().execute(-613446036, "INSERT OR REPLACE INTO feature_flags (\n   flagKey,\n   flagValueString,\n   missingValueReason,\n   flagValueType,\n   flagTarget,\n   flagTargetValue,\n   valueExpirationHours,\n   evaluationDetailsJsonBlob,\n   prerequisiteEvaluationsJsonBlob\n  )\n  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new FeatureFlagsQueries$insertFlag$result$1(flag, this));
    notifyQueries(-613446036, FeatureFlagsQueries$insertFlag$1.INSTANCE);
  }

  public final LoggedInFlagsQuery loggedInFlags(String deviceToken, String merchantToken, String unitToken, String personToken, String compositeToken, FlagRowMapper mapper) {
    return new LoggedInFlagsQuery(this, deviceToken, merchantToken, unitToken, personToken, compositeToken, new FeatureFlagsQueries$loggedInFlags$1(mapper, this));
  }

  public final SimpleQuery numberOfStoredFlags() {
    // COUNT(*) always yields exactly one row, which is 0 for an empty table.
    return QueryFactory.newQuery(1980737725, new String[]{"feature_flags"}, getDriver(), "FeatureFlags.sq", "numberOfStoredFlags",
        "SELECT COUNT(*) FROM feature_flags", FeatureFlagsQueries$numberOfStoredFlags$1.INSTANCE);
  }
}
