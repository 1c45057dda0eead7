package unnamed;

import com.squareup.wire.ProtoReader;
import java.util.ArrayList;

/** The list a Wire decoder collects a repeated field into. */
public final class ExceptionFactory {
   private ExceptionFactory() {
   }

   public static <T> ArrayList<T> newArrayList(ProtoReader reader) {
      return new ArrayList<>();
   }
}
