/*
 * Creates two shared codec instances once at class load: a ByteCodec built over a TaggedFunction,
 * and a TaggedCodec.
 */
package unnamed;

public abstract class DefaultCodecs {
   public static final ByteCodec primaryCodec;
   public static final TaggedCodec fallbackCodec;

   static {
      TaggedFunction function = new TaggedFunction((byte)26);
      primaryCodec = new ByteCodec(function, (byte)1);
      fallbackCodec = new TaggedCodec((byte)7);
   }
}
