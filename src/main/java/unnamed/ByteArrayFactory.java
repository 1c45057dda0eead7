package unnamed;

/**
 * Gives copies of byte ranges, in blocks of blockSize() bytes.
 */
public interface ByteArrayFactory {
    int blockSize();

    byte[] copyFrom(byte[] bytes, int offset, int length);
}
