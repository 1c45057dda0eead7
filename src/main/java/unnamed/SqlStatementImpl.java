/*
 * Adapts a prepared SqlStatement2 to the SqlStatement3 binding interface. Callers pass zero-based
 * parameter indexes, which are shifted to SQLite's one-based positions, and null values are bound
 * as SQL NULL. Only write execution is supported; executeQuery always throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SqlStatementImpl implements SqlStatement3 {
    public final SqlStatement2 statement;

    public SqlStatementImpl(SqlStatement2 preparedStatement) {
        this.statement = preparedStatement;
    }

    @Override
    public final void bindBytes(int i, byte[] bArr) {
        SqliteProgram program = this.statement;
        // For example, i = 0 binds the first ? placeholder at position 1.
        int index = i + 1;

        if (bArr == null) {
            program.bindNull(index);
            return;
        }

        program.bindBlob(index, bArr);
    }

    @Override
    public final void bindBoolean(int i, Boolean bool) {
        // Booleans are stored as 1 or 0; there is no null check here, so a null Boolean throws
        // NullPointerException when it is unboxed.
        this.statement.bindLong(i + 1, bool ? 1L : 0L);
    }

    @Override
    public final void bindLong(int i, Long l) {
        SqliteProgram program = this.statement;
        int index = i + 1;
        if (l == null) {
            program.bindNull(index);
            return;
        }

        program.bindLong(index, l);
    }

    @Override
    public final void bindString(int i, String str) {
        SqliteProgram program = this.statement;
        int index = i + 1;

        if (str == null) {
            program.bindNull(index);
            return;
        }

        program.bindString(index, str);
    }

    @Override
    public final void close() {
        try {
            this.statement.close();
        } catch (Throwable th) {
            // Any throwable from close, checked or not, propagates as it is.
            throw rethrow$(th);
        }
    }

    @Override
    public final long execute() {
        return this.statement.executeUpdate();
    }

    @Override
    public final Object executeQuery(Function1 function1) {
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions escape without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
