package unnamed;

/** The last steps of generated toString methods. */
public final class StringOutlines {
   private StringOutlines() {
   }

   /** Appends the last value and the closing text, and returns the whole text. */
   public static String appendAndClose(StringBuilder builder, String close, boolean value) {
      return builder.append(value).append(close).toString();
   }
}
