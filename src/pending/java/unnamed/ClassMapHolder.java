/*
 * Holds a map computed once from a class via ClassMaps.forClass when the holder is created.
 */
package unnamed;

import java.util.Map;

public final class ClassMapHolder {
   public final Map classMap;

   public ClassMapHolder(Class type) {
      this.classMap = ClassMaps.forClass(type);
   }
}
