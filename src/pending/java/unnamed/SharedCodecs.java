/*
 * Builds one shared ByteCodec at class load from a ValueFactory.
 */
package unnamed;

public abstract class SharedCodecs {

   public static final ByteCodec codec;


   static {
      ValueFactory factory = new ValueFactory((byte) 28);
      codec = new ByteCodec(factory, (byte) 1);
   }
}
