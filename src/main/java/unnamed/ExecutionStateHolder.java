package unnamed;

import java.util.Map;

/**
 * What DelegateHolder.toRequest makes: a name and a read-only copy of the values stored with it.
 * Written from that caller.
 */
public final class ExecutionStateHolder {
   public final String name;
   public final Map values;

   public ExecutionStateHolder(String name, Map values) {
      this.name = name;
      this.values = values;
   }
}
