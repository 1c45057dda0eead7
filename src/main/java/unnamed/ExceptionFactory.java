package unnamed;

import com.squareup.wire.ProtoReader;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.KotlinNothingValueException;

/** The list a Wire decoder collects a repeated field into. */
public final class ExceptionFactory {
   private ExceptionFactory() {
   }

   public static <T> ArrayList<T> newArrayList(ProtoReader reader) {
      return new ArrayList<>();
   }

   /**
    * What a loop over a list whose element type has no values throws on finding an element (as
    * Kotlin throws for a Nothing value). Written from its caller (FlagReadsBatchProcessor).
    */
   public static KotlinNothingValueException unexpectedElement(Iterator<?> iterator) {
      return new KotlinNothingValueException("unexpected element " + iterator.next());
   }
}
