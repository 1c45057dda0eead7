/*
 * Declares a single operation for types that can render themselves as a byte array.
 */
package unnamed;

public interface ByteSerializable {
  public abstract byte[] toByteArray();
}
