/*
 * Groups a toolbar item, its MenuReplacement and an int order in three final fields set once by
 * the constructor; it has no behavior.
 */
package unnamed;

public final class ToolbarEntry {

   public final androidx.appcompat.widget.i item;
   public final MenuReplacement replacement;
   public final int order;

   public ToolbarEntry(androidx.appcompat.widget.i item, MenuReplacement replacement, int order) {
      this.item = item;
      this.replacement = replacement;
      this.order = order;
   }
}
