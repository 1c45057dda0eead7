/*
 * Maps each kotlin file-walk direction to a switch case number, TOP_DOWN to 1 and BOTTOM_UP to 2,
 * leaving any other ordinal at 0.
 */
package unnamed;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionSwitchMap {
   public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

   static {
      int[] map = new int[FileWalkDirection.values().length];
      try {
         map[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlin$io$FileWalkDirection = map;
   }
}
