/*
 * A no-argument function that opens the named database through the given SQLiteDriver on every
 * invoke and returns the new connection. The kind byte, fixed at construction, decides whether
 * writes are blocked first.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryFunction implements Function0 {
    public final byte kind;
    public final SQLiteDriver handler;
    public final String name;

    public DatabaseQueryFunction(SQLiteDriver handler, String name, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        String name = this.name;
        SQLiteDriver handler = this.handler;
        switch (kind) {
            case 0:
                // Kind 0 opens the database and blocks writes on it.
                SQLiteConnection database = handler.open(name);
                SQLite.execSQL(database, "PRAGMA query_only = 1");
                return database;
            default:
                return handler.open(name);
        }
    }
}
