/*
 * A base for SQL statements that holds a SupportSQLiteDatabase and its SQL text. Once the closed
 * flag is set, checkOpen throws, and so do clearBindings and reset, which call it.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ClosableStatement implements SqlCursor2 {
   public final SupportSQLiteDatabase database;
   public boolean closed;
   public final String sql;

   public ClosableStatement(SupportSQLiteDatabase database, String sql) {
      this.database = database;
      this.sql = sql;
   }

   public final void checkOpen() {
      if (this.closed) {
         SQLite.throwSQLiteException(21, "statement is closed");
         // The throw null lets the compiler treat this branch as ending here, since
         // throwSQLiteException is expected to throw.
         throw null;
      }
   }

   @Override
   public void clearBindings() {
      this.checkOpen();
   }

   @Override
   public void reset() {
      this.checkOpen();
   }
}
