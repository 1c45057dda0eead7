/*
 * Declares one operation that takes a source array, a start position and a length and returns a
 * byte array.
 */
package unnamed;

public interface ByteArrayCopier {
    byte[] copyFrom(byte[] array, int pos, int len);
}
