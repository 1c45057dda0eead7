package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A statement of the SQLite driver: values bound by 0-based index, run as an update or a query, then closed.
 * Written from its callers (SqlStatementImpl implements it; ClosableLruCache closes evicted ones).
 */
public interface SqlStatement3 {
    void bindBytes(int index, byte[] value);

    void bindBoolean(int index, Boolean value);

    void bindLong(int index, Long value);

    void bindString(int index, String value);

    void close();

    long execute();

    Object executeQuery(Function1 mapper);
}
