/*
 * Observable SQLDelight query for the flags stored against one device value. execute selects every
 * column of the feature_flags rows whose target is 'Device' and whose target value equals
 * targetValue, ordered by flagKey descending. Listeners are registered on the feature_flags table,
 * so observers re-run whenever that table is notified.
 */
package com.squareup.featureflags.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


public final class DeviceOnlyFlagsQuery extends Query {

  public final FeatureFlagsQueries queries;
  public final String targetValue;

  public DeviceOnlyFlagsQuery(FeatureFlagsQueries queries, String targetValue, Function1 mapper) {
    super(mapper);
    this.queries = queries;
    this.targetValue = targetValue;
  }

  @Override
  public final void addListener(Query.Listener listener) {
    this.queries.sqlDriver.addListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final QueryResult execute(Function1 mapper) {
    // There is one bind parameter, filled by DeviceOnlyFlagsQueryBinder. Because the comparison
    // uses '=', a null targetValue matches no rows, since SQL NULL never compares equal.
    return this.queries.sqlDriver.executeQuery(-1749155778,
        "SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob\n  FROM feature_flags\n  WHERE flagTarget = 'Device' AND flagTargetValue = ?\n  ORDER BY flagKey DESC",
        mapper, 1, new DeviceOnlyFlagsQueryBinder(this));
  }

  @Override
  public final void removeListener(Query.Listener listener) {
    this.queries.sqlDriver.removeListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final String toString() {
    // Names the query by its source file and query name for logs and debugging.
    return "FeatureFlags.sq:deviceOnlyFlags";
  }
}
