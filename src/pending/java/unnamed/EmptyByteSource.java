/*
 * A stateless byte source singleton that always reports itself empty, computes its size as
 * EncodingSizes.compute for length 0, and shares one zero-length array.
 */
package unnamed;

public final class EmptyByteSource extends ByteSourceBase {
   public static final EmptyByteSource INSTANCE = new EmptyByteSource();
   public static final byte[] EMPTY_BYTES = new byte[0];

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final int sizeOf(boolean started) {
      return EncodingSizes.compute(0, started);
   }
}
