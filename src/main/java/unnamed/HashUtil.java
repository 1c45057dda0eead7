package unnamed;

import java.util.List;

/** Folds a repeated field into a message's running hash: (seed + list hash) * multiplier. */
public final class HashUtil {
   private HashUtil() {
   }

   public static int hashList(List<?> list, int seed, int multiplier) {
      return (seed + list.hashCode()) * multiplier;
   }
}
