package unnamed;

import java.util.List;

/** Folds a repeated field into a message's running hash: (seed + list hash) * multiplier. */
public final class HashUtil {
   private HashUtil() {
   }

   public static int hashList(List<?> list, int seed, int multiplier) {
      return (seed + list.hashCode()) * multiplier;
   }

   /** The element n places from the list's end (1 is the last). */
   public static Object elementFromEnd(int n, List<?> list) {
      return list.get(list.size() - n);
   }
}
