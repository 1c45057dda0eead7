package unnamed;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlSchema;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LogPersistenceMigration implements SqlSchema<QueryResult.Value<Unit>> {
   public static final LogPersistenceMigration INSTANCE = new LogPersistenceMigration();

   // Runs every schema step whose version lies between oldVersion (inclusive) and newVersion (exclusive).
   public static void applyMigrations(SqlDriver driver, long oldVersion, long newVersion) {
      if (oldVersion <= 1L && newVersion > 1L) {
         driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0, null);
         driver.execute(null, "CREATE TABLE log_persistence (\n  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  log_platform TEXT NOT NULL ,\n  recorded_at INTEGER NOT NULL,\n  payload BLOB NOT NULL\n)", 0, null);
         driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0, null);
         driver.execute(null, "CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)", 0, null);
      }

      if (oldVersion <= 2L && newVersion > 2L) {
         driver.execute(null, "ALTER TABLE log_persistence ADD COLUMN upload_status TEXT NOT NULL DEFAULT 'NOT_UPLOADED'", 0, null);
      }

      if (oldVersion <= 3L && newVersion > 3L) {
         driver.execute(null, "DROP TABLE IF EXISTS log_persistence_new", 0, null);
         driver.execute(null, "CREATE TABLE log_persistence_new (\n  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  log_platform TEXT NOT NULL,\n  recorded_at INTEGER NOT NULL,\n  payload BLOB NOT NULL\n)", 0, null);
         driver.execute(null, "INSERT INTO log_persistence_new SELECT ID, log_platform, recorded_at, payload FROM log_persistence", 0, null);
         driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0, null);
         driver.execute(null, "ALTER TABLE log_persistence_new RENAME TO log_persistence", 0, null);
         driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0, null);
         driver.execute(null, "CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)", 0, null);
      }

      if (oldVersion <= 4L && newVersion > 4L) {
         driver.execute(null, "UPDATE log_persistence\nSET log_platform = UPPER(Substr(log_platform, 1, 3))", 0, null);
      }

      if (oldVersion <= 5L && newVersion > 5L) {
         driver.execute(null, "UPDATE log_persistence\nSET log_platform = 'ES1'\nWHERE log_platform = 'SPA'", 0, null);
         driver.execute(null, "UPDATE log_persistence\nSET log_platform = 'ES2'\nWHERE log_platform = 'XTW'", 0, null);
      }

      if (oldVersion <= 6L && newVersion > 6L) {
         driver.execute(null, "UPDATE log_persistence\nSET log_platform = 'UNI'\nWHERE log_platform = 'PAE'", 0, null);
         driver.execute(null, "CREATE TABLE log_persistence_new (\n  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  log_platform TEXT NOT NULL,\n  payload BLOB NOT NULL\n)", 0, null);
         driver.execute(null, "INSERT INTO log_persistence_new (ID, log_platform, payload)\nSELECT ID, log_platform, payload FROM log_persistence", 0, null);
         driver.execute(null, "DROP TABLE log_persistence", 0, null);
         driver.execute(null, "ALTER TABLE log_persistence_new RENAME TO log_persistence", 0, null);
      }

   }

   @Override
   public QueryResult.Value<Unit> create(SqlDriver driver) {
      driver.execute(null, "CREATE TABLE log_persistence (\n  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  log_platform TEXT NOT NULL ,\n  payload BLOB NOT NULL\n)", 0, null);
      return (QueryResult.Value<Unit>) QueryResults.unit();
   }

   @Override
   public long getVersion() {
      return 7L;
   }

   @Override
   public QueryResult.Value<Unit> migrate(SqlDriver driver, long oldVersion, long newVersion, AfterVersion... callbacks) {
      long current = oldVersion;
      ArrayList<AfterVersion> matchingCallbacks = new ArrayList<>();

      for (AfterVersion callback : callbacks) {
         if (oldVersion <= callback.getAfterVersion() && callback.getAfterVersion() < newVersion) {
            matchingCallbacks.add(callback);
         }
      }

      for (AfterVersion callback : CollectionsKt.sortedWith(matchingCallbacks, (a, b) -> Long.compare(a.getAfterVersion(), b.getAfterVersion()))) {
         applyMigrations(driver, current, callback.getAfterVersion() + 1L);
         callback.getBlock().invoke(driver);
         current = callback.getAfterVersion() + 1L;
      }

      if (current < newVersion) {
         applyMigrations(driver, current, newVersion);
      }

      return (QueryResult.Value<Unit>) QueryResults.unit();
   }
}
