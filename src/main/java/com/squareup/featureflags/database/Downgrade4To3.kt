package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Downgrades the `feature_flags` table from schema version 4 to 3 by rebuilding it and copying
 * the existing rows, including `updated_at_date_time_utc`.
 */
internal val from4To3: (SupportSQLiteDatabase) -> Unit = { db ->
  db.execSQL("DROP TABLE IF EXISTS feature_flags_new")
  db.execSQL(
    """
      CREATE TABLE feature_flags_new (
          flagKey TEXT NOT NULL,
          flagValueString TEXT,
          missingValueReason TEXT,
          flagValueType TEXT NOT NULL,
          flagTarget TEXT NOT NULL,
          flagTargetValue TEXT NOT NULL,
          updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),

          PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
      );
    """.trimIndent()
  )
  db.execSQL(
    """INSERT INTO feature_flags_new(flagKey,
                              flagValueString,
                              missingValueReason,
                              flagValueType,
                              flagTarget,
                              flagTargetValue,
                              updated_at_date_time_utc
                              )
                                SELECT
                                   flagKey,
                                   flagValueString,
                                   missingValueReason,
                                   flagValueType,
                                   flagTarget,
                                   flagTargetValue,
                                   updated_at_date_time_utc
                                FROM feature_flags;"""
  )
  db.execSQL("DROP TABLE IF EXISTS feature_flags")
  db.execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
}
