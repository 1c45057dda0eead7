/*
 * Maps each CardreaderType ordinal to a case number from 1 to 7 for switch statements. Any ordinal
 * not listed stays 0.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;

public abstract class CardreaderTypeOrdinalMap {
   public static final int[] $SwitchMap$com$squareup$cardreader$CardreaderType;

   static {
      int[] map = new int[CardreaderType.values().length];
      try {
         map[CardreaderType.T2.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.T2B.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.T3A.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.K1A.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.R12.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.R12C.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[CardreaderType.R12D.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$squareup$cardreader$CardreaderType = map;
   }
}
