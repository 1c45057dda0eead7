/*
 * Singleton whose class initialization builds a StringValue2 from the empty string and then
 * discards it.
 */
package unnamed;

public final class EmptyStringHolder {
  public static final EmptyStringHolder INSTANCE = new EmptyStringHolder();

  static {
    new StringValue2("");
  }
}
