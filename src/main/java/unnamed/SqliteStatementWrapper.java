/*
 * Exposes an Android SQLiteStatement as a SupportSQLiteStatement: argument binding comes from
 * FrameworkSQLiteProgram, given the same statement, and each execute or simple-query call forwards
 * to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        // Returns the new row's ID, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    // SupportSQLiteStatement asks for the two one-value queries, which the copy lacks.
    @Override
    public final long simpleQueryForLong() {
        // Reads the first column of the first row; with no rows the framework throws
        // SQLiteDoneException.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
