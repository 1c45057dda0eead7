/*
 * Appends an InspectableFlagElement carrying a flag and a filter function to a Compose modifier
 * chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ScopedWrapper {
   public static final AtomicInteger idCounter = new AtomicInteger(0);

   public static final androidx.compose.ui.Modifier wrap(androidx.compose.ui.Modifier modifier, boolean includeBeforeSection, Function1 filterCondition) {
      // then keeps the existing modifiers first, so the new element comes after them.
      return modifier.then(new InspectableFlagElement(includeBeforeSection, filterCondition));
   }
}
