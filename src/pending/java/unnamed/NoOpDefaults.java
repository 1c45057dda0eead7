/*
 * Holds a zero int constant and creates an IntHolder of zero once, when the class is initialized.
 */
package unnamed;

public abstract class NoOpDefaults {
   public static final int DEFAULT_VALUE = 0;

   static {
      new IntHolder(0);
   }
}
