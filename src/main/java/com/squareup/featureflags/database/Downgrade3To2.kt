package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Downgrades the `feature_flags` table from schema version 3 to 2 by rebuilding it with a
 * `created_at_date_utc` column taken from the date part of `updated_at_date_time_utc`.
 */
internal val from3To2: (SupportSQLiteDatabase) -> Unit = { db ->
  db.execSQL("DROP TABLE IF EXISTS feature_flags_new")
  db.execSQL(
    """CREATE TABLE feature_flags_new (
                  flagKey TEXT NOT NULL,
                  flagValueString TEXT,
                  missingValueReason TEXT,
                  flagValueType TEXT NOT NULL,
                  flagTarget TEXT NOT NULL,
                  flagTargetValue TEXT NOT NULL,
                  created_at_date_utc TEXT NOT NULL DEFAULT (date()),

                  PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
              )"""
  )
  db.execSQL(
    """INSERT INTO feature_flags_new(flagKey,
                               flagValueString,
                                missingValueReason,
                                flagValueType,
                                flagTarget,
                                flagTargetValue,
                                created_at_date_utc
                                            )
                                              SELECT
                                                 flagKey,
                                                 flagValueString,
                                                 missingValueReason,
                                                 flagValueType,
                                                 flagTarget,
                                                 flagTargetValue,
                                                 DATE(updated_at_date_time_utc)
                                              FROM feature_flags;"""
  )
  db.execSQL("DROP TABLE IF EXISTS feature_flags")
  db.execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
}
