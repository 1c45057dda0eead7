/*
 * Builds a lookup from each TaskType ordinal to a case number from 1 to 5, for switch statements
 * over TaskType. NoSuchFieldError is caught separately for each constant, so a constant missing at
 * run time leaves its slot at 0.
 */
package unnamed;

import shadow.com.bugsnag.android.internal.TaskType;

public abstract class TaskTypeMapping {
   public static final int[] $SwitchMap$shadow$com$bugsnag$android$internal$TaskType;

   static {
      int[] map = new int[TaskType.values().length];
      try {
         map[TaskType.ERROR_REQUEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TaskType.SESSION_REQUEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[TaskType.IO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[TaskType.INTERNAL_REPORT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[TaskType.DEFAULT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$shadow$com$bugsnag$android$internal$TaskType = map;
   }
}
