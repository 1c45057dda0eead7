/*
 * Byte-valued subtype of TypedValue2 exposing nine shared constants, all built from the same byte
 * 8, so they are distinct objects holding an equal value.
 */
package unnamed;

public final class ByteKind extends TypedValue2 {
   public static final ByteKind KIND_1 = new ByteKind((byte) 8);
   public static final ByteKind KIND_2 = new ByteKind((byte) 8);
   public static final ByteKind KIND_3 = new ByteKind((byte) 8);
   public static final ByteKind KIND_4 = new ByteKind((byte) 8);
   public static final ByteKind KIND_5 = new ByteKind((byte) 8);
   public static final ByteKind KIND_6 = new ByteKind((byte) 8);
   public static final ByteKind KIND_7 = new ByteKind((byte) 8);
   public static final ByteKind KIND_8 = new ByteKind((byte) 8);
   public static final ByteKind KIND_9 = new ByteKind((byte) 8);

   /**
    * Passes the byte straight to TypedValue2.
    */
   public ByteKind(byte value) {
      super(value);
   }
}
