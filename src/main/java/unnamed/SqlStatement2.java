package unnamed;

/**
 * A compiled statement (SupportSqliteDatabase.compileStatement): an SqliteProgram that is bound
 * and then run with executeUpdate, which returns the number of rows changed.
 */
public interface SqlStatement2 extends SqliteProgram {
    int executeUpdate();
}
