/*
 * An ordinal-indexed lookup for switching on TextTransform: UPPERCASE, LOWERCASE and CAPITALIZE
 * map to 1, 2 and 3, and any other constant maps to 0. Each entry has its own guard, so a constant
 * missing at run time leaves only its own slot at 0.
 */
package unnamed;

import com.facebook.react.views.text.TextTransform;

public abstract class TextTransformSwitchMap {

   public static final int[] $SwitchMap$com$facebook$react$views$text$TextTransform;

   static {
      int[] mapping = new int[TextTransform.values().length];
      try {
         mapping[TextTransform.UPPERCASE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[TextTransform.LOWERCASE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[TextTransform.CAPITALIZE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$facebook$react$views$text$TextTransform = mapping;
   }
}
