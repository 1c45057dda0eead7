/*
 * Observable query for the flags that apply to a logged-in session. It matches rows targeted at
 * the device, merchant, unit, person or composite token and sorts them by flagKey descending. The
 * SQL is rebuilt on every execute because the comparison operator depends on which tokens are
 * null. It is therefore run with a null identifier, so the driver does not cache it as one fixed
 * statement.
 */
package com.squareup.featureflags.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


public final class LoggedInFlagsQuery extends Query {

  public final FeatureFlagsQueries queries;
  public final String compositeToken;
  public final String personToken;
  public final String deviceToken;
  public final String merchantToken;
  public final String unitToken;

  public LoggedInFlagsQuery(FeatureFlagsQueries queries, String deviceToken, String merchantToken, String unitToken,
      String personToken, String compositeToken, Function1 mapper) {
    super(mapper);
    this.queries = queries;
    this.deviceToken = deviceToken;
    this.merchantToken = merchantToken;
    this.unitToken = unitToken;
    this.personToken = personToken;
    this.compositeToken = compositeToken;
  }

  @Override
  public final void addListener(Query.Listener listener) {
    this.queries.sqlDriver.addListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final QueryResult execute(Function1 mapper) {
    SqlDriver driver = this.queries.sqlDriver;
    // A null token switches its clause to "flagTargetValue IS ?", so a null binding can match a
    // stored null; '=' never matches NULL. The composite clause always uses '='. There are ten
    // placeholders, two per target, filled by LoggedInFlagsQueryBinder. For example, with
    // merchantToken null, the merchant clause becomes "flagTargetValue IS ? OR ? IS NULL", and it
    // holds for every MerchantToken row whenever its second placeholder is bound to null.
    // trimMargin strips each line up to its '|'.
    return driver.executeQuery(null, StringsKt.trimMargin(new StringBuilder("\n    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob\n    |  FROM feature_flags\n    |  WHERE (flagTarget = 'Device' AND (flagTargetValue ").append(this.deviceToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'MerchantToken' AND (flagTargetValue ").append(this.merchantToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'UnitToken' AND (flagTargetValue ").append(this.unitToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'PersonToken' AND (flagTargetValue ").append(this.personToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'CompositeLoggedInToken' AND (flagTargetValue = ? OR ? IS NULL))\n    |  ORDER BY flagKey DESC\n    ").toString(), "|"), mapper, 10, new LoggedInFlagsQueryBinder(this));
  }

  @Override
  public final void removeListener(Query.Listener listener) {
    this.queries.sqlDriver.removeListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final String toString() {
    return "FeatureFlags.sq:loggedInFlags";
  }
}
