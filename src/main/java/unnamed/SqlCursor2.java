package unnamed;

public interface SqlCursor2 extends AutoCloseable {
    void bindString(int i, String str);

    void clearBindings();

    void clearCache();

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    String getString(int i);

    boolean isNull(int i);

    boolean moveToNext();

    void reset();

    default boolean getFirstBoolean() {
        return getLong(0) != 0L;
    }
}
