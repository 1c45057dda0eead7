/*
 * Query and statement entry points for the feature_flags table on one SqlDriver. Read methods
 * return Query objects that re-run when the table is notified. Each write runs its SQL with a
 * binder that fills the placeholders, then calls notifyQueries with the same identifier so those
 * listeners refresh. The binders and row mappers are given this instance, which exposes the
 * adapter and the driver.
 */
package com.squareup.featureflags.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import com.squareup.featureflags.database.PersistedFlagTarget;

import kotlin.jvm.functions.Function10;

import unnamed.FlagsAdapter;
import unnamed.PersistedFlagEntry;

public final class FeatureFlagsQueries extends TransacterImpl {

  public final FlagsAdapter adapter;
  /** The driver, for the query classes (TransacterImpl keeps its own protected). */
  public final SqlDriver sqlDriver;

  public FeatureFlagsQueries(SqlDriver driver, FlagsAdapter adapter) {
    super(driver);
    this.adapter = adapter;
    this.sqlDriver = driver;
  }

  /**
   * Selects every row with no filter and no ordering; AllFlagsRowMapper builds each row with
   * FlagEntryConstructor.
   */
  public final Query allFlags() {
    FlagEntryConstructor rowMapper = FlagEntryConstructor.INSTANCE;
    return QueryKt.Query(-1118323763, new String[]{"feature_flags"}, getDriver(), "FeatureFlags.sq", "allFlags",
        "SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob FROM feature_flags", new AllFlagsRowMapper(rowMapper, this));
  }

  public final void deleteFlag(String flagKey, PersistedFlagTarget flagTarget,
      String targetValue) {
    // Removes the rows that match all three values; a delete that matches nothing is not an error.
    getDriver().execute(184977502,
        "DELETE FROM feature_flags\n  WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?",
        3, new DeleteFlagBinder(flagKey, this, flagTarget, targetValue));
    // Notification comes after the statement, so if execute throws, no listener is told.
    notifyQueries(184977502, DeleteFlagNotifier.INSTANCE);
  }

  public final void deleteFlagsByTarget(PersistedFlagTarget flagTarget, String targetValue) {
    // Clears every flag stored for one target type and value, such as all rows for a given
    // merchant token.
    getDriver().execute(-1421160515,
        "DELETE FROM feature_flags\n WHERE flagTarget = ?\n AND flagTargetValue = ?", 2,
        new DeleteFlagsByTargetBinder(this, flagTarget, targetValue));
    notifyQueries(-1421160515, DeleteFlagsByTargetNotifier.INSTANCE);
  }

  public final DeviceOnlyFlagsQuery deviceOnlyFlags(String targetValue, Function10 mapper) {
    return new DeviceOnlyFlagsQuery(this, targetValue, new DeviceOnlyFlagsRowMapper(mapper, this));
  }

  public final void insertFlag(PersistedFlagEntry flag) {
    // With OR REPLACE, a row that collides on a unique key replaces the existing row instead of
    // failing. updated_at_date_time_utc is not in the column list, so its value comes from the
    // table definition.
    getDriver().execute(-613446036, "INSERT OR REPLACE INTO feature_flags (\n   flagKey,\n   flagValueString,\n   missingValueReason,\n   flagValueType,\n   flagTarget,\n   flagTargetValue,\n   valueExpirationHours,\n   evaluationDetailsJsonBlob,\n   prerequisiteEvaluationsJsonBlob\n  )\n  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new InsertFlagBinder(flag, this));
    notifyQueries(-613446036, InsertFlagNotifier.INSTANCE);
  }

  /**
   * Takes one token per target type; LoggedInFlagsQuery builds the matching clauses.
   */
  public final LoggedInFlagsQuery loggedInFlags(String deviceToken, String merchantToken, String unitToken, String personToken, String compositeToken, Function10 mapper) {
    return new LoggedInFlagsQuery(this, deviceToken, merchantToken, unitToken, personToken, compositeToken, new LoggedInFlagsRowMapper(mapper, this));
  }

  public final Query numberOfStoredFlags() {
    // Returns a single COUNT(*) row, read by NumberOfStoredFlagsRowMapper.
    return QueryKt.Query(1980737725, new String[]{"feature_flags"}, getDriver(), "FeatureFlags.sq", "numberOfStoredFlags",
        "SELECT COUNT(*) FROM feature_flags", NumberOfStoredFlagsRowMapper.INSTANCE);
  }
}
