/*
 * SQLDelight Android driver callback that turns on write-ahead logging when the database is
 * configured. It handles two schema downgrades itself, 4 to 3 and 3 to 2. Any other pair,
 * including a single-step 4 to 2, is passed to the superclass's onDowngrade.
 */
package com.squareup.featureflags.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlSchema;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DowngradingSchemaCallback extends AndroidSqliteDriver.Callback {

  public DowngradingSchemaCallback(SqlSchema<QueryResult.Value<Unit>> schema, AfterVersion[] callbacks) {
    super(schema, callbacks);
  }

  @Override
  public final void onConfigure(SupportSQLiteDatabase db) {
    super.onConfigure(db);
    // Enabling WAL in onConfigure applies it before any statement or transaction runs on the
    // connection.
    db.enableWriteAheadLogging();
  }

  // Supported downgrades each run inside a single transaction.
  @Override
  public final void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    if (oldVersion == 4 && newVersion == 3) {
      Function1<SupportSQLiteDatabase, Unit> migrationToRun = Downgrade4To3Kt.getFrom4To3();
      db.beginTransaction();
      try {
        migrationToRun.invoke(db);
        // If the migration throws, this line is skipped and endTransaction in the finally block
        // rolls the changes back.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } else if (oldVersion == 3 && newVersion == 2) {
      Function1<SupportSQLiteDatabase, Unit> migrationToRun2 = Downgrade3To2Kt.getFrom3To2();
      db.beginTransaction();
      try {
        migrationToRun2.invoke(db);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } else {
      super.onDowngrade(db, oldVersion, newVersion);
    }
  }
}
