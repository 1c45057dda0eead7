/*
 * Base item with default priority, printed as its simple class name.
 */
package unnamed;

public abstract class PriorityItem {
   public int getPriority() {
      return Priorities.DEFAULT;
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName();
   }
}
