package com.squareup.featureflags.db

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The feature_flags table at version 4, the columns FeatureFlagsQueries reads and writes
 * (DowngradingSchemaCallback takes it down to 3 and 2). Flags are a copy of what the flags server
 * answers, so an older table is dropped and made anew rather than carried over.
 */
object FeatureFlagsSchema : SqlSchema<QueryResult.Value<Unit>> {
  override val version: Long = 4

  override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
    driver.execute(
      null,
      """
        CREATE TABLE feature_flags (
            flagKey TEXT NOT NULL,
            flagValueString TEXT,
            missingValueReason TEXT,
            flagValueType TEXT NOT NULL,
            flagTarget TEXT NOT NULL,
            flagTargetValue TEXT NOT NULL,
            updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
            valueExpirationHours INTEGER,
            evaluationDetailsJsonBlob TEXT,
            prerequisiteEvaluationsJsonBlob TEXT,
            PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
        )
      """.trimIndent(),
      0
    )
    return QueryResult.Unit
  }

  override fun migrate(
    driver: SqlDriver,
    oldVersion: Long,
    newVersion: Long,
    vararg callbacks: AfterVersion
  ): QueryResult.Value<Unit> {
    driver.execute(null, "DROP TABLE IF EXISTS feature_flags", 0)
    return create(driver)
  }
}
