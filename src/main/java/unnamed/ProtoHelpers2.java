package unnamed;

import java.util.List;

/** Adds "name=value" to a message's toString field list; joins two strings. */
public final class ProtoHelpers2 {
   private ProtoHelpers2() {
   }

   public static void addField(String name, Object value, List<String> result) {
      result.add(name + value);
   }

   public static String concatTwo(String first, String second) {
      return first + second;
   }
}
