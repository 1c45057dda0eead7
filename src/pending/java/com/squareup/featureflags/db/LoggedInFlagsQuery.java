package com.squareup.featureflags.db;

import kotlin.jvm.functions.Function1;

import unnamed.QueryListener;
import unnamed.MarginText;
import unnamed.BaseQuery;
import unnamed.DatabaseDriver;
import unnamed.Strings;
import unnamed.ExecutionResult;

/**
 * Flags for the logged-in context, gathered across five target kinds.
 */
public final class LoggedInFlagsQuery extends BaseQuery {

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
  public final void addListener(QueryListener listener) {
    this.queries.getDriver().addListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final ExecutionResult execute(Function1 mapper) {
    DatabaseDriver driver = this.queries.getDriver();
    // A null token switches its comparison to "IS ?" so a NULL column can match, since "= NULL"
    // never does. There are ten parameters, two per clause. When a clause's second parameter is
    // NULL, that clause matches every row of its target. The composite clause always uses "=". The
    // SQL text varies with which tokens are null, and no statement id is passed.
    return driver.executeQuery(null, MarginText.trimMargin(Strings.concatToBuilder("\n    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob\n    |  FROM feature_flags\n    |  WHERE (flagTarget = 'Device' AND (flagTargetValue ", this.deviceToken == null ? "IS" : "=", " ? OR ? IS NULL)) OR\n    |        (flagTarget = 'MerchantToken' AND (flagTargetValue ", this.merchantToken == null ? "IS" : "=", " ? OR ? IS NULL)) OR\n    |        (flagTarget = 'UnitToken' AND (flagTargetValue ").append(this.unitToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'PersonToken' AND (flagTargetValue ").append(this.personToken == null ? "IS" : "=").append(" ? OR ? IS NULL)) OR\n    |        (flagTarget = 'CompositeLoggedInToken' AND (flagTargetValue = ? OR ? IS NULL))\n    |  ORDER BY flagKey DESC\n    ").toString()), mapper, 10, new FeatureFlagsQueries$LoggedInFlagsQuery$execute$1(this));
  }

  @Override
  public final void removeListener(QueryListener listener) {
    this.queries.getDriver().removeListener(
        new String[]{"feature_flags"}, listener);
  }

  @Override
  public final String toString() {
    return "FeatureFlags.sq:loggedInFlags";
  }
}
