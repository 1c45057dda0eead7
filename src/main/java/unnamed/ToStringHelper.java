package unnamed;

/**
 * Finishes a message's toString: the field list is built as ", a=1, b=2", so the leading ", "
 * (start to end) is replaced with the type's name and the closing character is appended.
 */
public final class ToStringHelper {
   private ToStringHelper() {
   }

   public static String replaceAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
      builder.replace(start, end, prefix);
      builder.append(suffix);
      return builder.toString();
   }
}
