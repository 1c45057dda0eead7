package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
   public static final HashSet instances;

   public InstanceRegistry() {
      instances.add(this);
   }

   static {
      instances = new HashSet();
   }
}
