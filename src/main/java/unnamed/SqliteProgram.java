/*
 * Binds SQL parameters by index as null, text, integer, real or blob, clears them, and closes.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindNull(int index);

    void bindString(int index, String string);

    void clearBindings();

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindBlob(int index, byte[] value);
}
