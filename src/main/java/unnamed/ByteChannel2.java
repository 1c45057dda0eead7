/*
 * Declares a named byte channel with offset-based reads and writes and a size.
 */
package unnamed;

public interface ByteChannel2 {
    String getName();

    void write(int offset, int length, byte[] bytes);

    void writeByte(byte value);

    int read(int offset, byte[] bytes);

    int size();
}
