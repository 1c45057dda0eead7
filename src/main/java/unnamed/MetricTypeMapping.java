/*
 * Maps each MetricType ordinal to a switch case number: SCREEN gets 1 and every other constant
 * keeps 0.
 */
package unnamed;

import com.squareup.metron.events.MetricType;

// Ordinal lookup table for switches over MetricType.
public abstract class MetricTypeMapping {
   public static final int[] $SwitchMap$com$squareup$metron$events$MetricType;

   static {
      int[] mapping = new int[MetricType.values().length];
      // If SCREEN is absent at runtime, the NoSuchFieldError is swallowed and the table stays all
      // zero.
      try {
         mapping[MetricType.SCREEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$squareup$metron$events$MetricType = mapping;
   }
}
