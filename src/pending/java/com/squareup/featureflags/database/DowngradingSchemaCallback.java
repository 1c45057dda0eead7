package com.squareup.featureflags.database;

import unnamed.DatabaseSchema;
import unnamed.WritableDatabase;
import unnamed.DriverCallback;
import unnamed.VersionCallback;

public final class DowngradingSchemaCallback extends DriverCallback {

  public DowngradingSchemaCallback(DatabaseSchema schema, VersionCallback[] callbacks) {
    super(schema, callbacks);
  }

  @Override
  public final void onConfigure(WritableDatabase db) {
    super.onConfigure(db);
    // Write-ahead logging is enabled on every configure, after the base configuration.
    db.enableWriteAheadLogging();
  }

  // Supported downgrades each run inside a single transaction.
  @Override
  public final void onDowngrade(WritableDatabase db, int oldVersion, int newVersion) {
    // Only the single steps 4→3 and 3→2 are handled here. Any other pair, including 4→2, goes to
    // the base class unchanged.
    if (oldVersion == 4 && newVersion == 3) {
      SqlDriverCallbackWithDowngradesKt$from4To3$1 migrationToRun = SqlDriverCallbackWithDowngradesKt$from4To3$1.INSTANCE;
      db.beginTransaction();
      try {
        migrationToRun.invoke(db);
        db.setTransactionSuccessful();
      } finally {
        // Ends the transaction in finally. If the migration throws, it was never marked
        // successful, so its changes roll back.
        db.endTransaction();
      }
    } else if (oldVersion == 3 && newVersion == 2) {
      SqlDriverCallbackWithDowngradesKt$from3To2$1 migrationToRun2 = SqlDriverCallbackWithDowngradesKt$from3To2$1.INSTANCE;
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
