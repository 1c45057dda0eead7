/*
 * Holds one shared instance of itself and one KotlinTypeEqualityChecker, both created when the
 * class loads.
 */
package unnamed;

public final class SharedInstances2 {
   public static final SharedInstances2 INSTANCE;
   public static final KotlinTypeEqualityChecker HELPER_INSTANCE;

   static {
      INSTANCE = new SharedInstances2();
      HELPER_INSTANCE = new KotlinTypeEqualityChecker();
   }
}
