package unnamed;

import com.squareup.wire.ProtoReader;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the generated adapters and toString methods. */
public final class ProtoHelpers {
   private ProtoHelpers() {
   }

   /** The list a decoder collects a repeated field into. */
   public static <T> ArrayList<T> newArrayList(ProtoReader reader) {
      return new ArrayList<>();
   }

   /** Adds "name=value" to a toString field list. */
   public static void addField(String name, Object value, List<String> result) {
      result.add(name + value);
   }
}
