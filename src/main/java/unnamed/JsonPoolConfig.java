package unnamed;

import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
   /**
    * Read once when the class loads; changing the property afterwards has no effect.
    */
   public static final int poolSize = readPoolSize();

   // Falls back to the default size when the property is missing, invalid or unreadable.
   private static int readPoolSize() {
      Integer size;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         size = property != null ? StringsKt.toIntOrNull(property) : null;
      } catch (Throwable e) {
         size = null;
      }

      return size != null ? size : 2097152;
   }
}
