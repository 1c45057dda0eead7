/*
 * Holds one ByteCodec, built at class initialization from a ValueFactory with byte 16.
 */
package unnamed;

public abstract class DefaultSchedulers
{
  public static final ByteCodec DEFAULT_SCHEDULER;
  
  static
  {
    ValueFactory valueFactory = new ValueFactory((byte) 16);
    DEFAULT_SCHEDULER = new ByteCodec(valueFactory, (byte) 0);
  }
}
