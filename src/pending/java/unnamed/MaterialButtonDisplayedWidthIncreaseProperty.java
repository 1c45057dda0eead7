/*
 * Accessors that read and write a MaterialButton's displayed width increase through untyped Object
 * parameters.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonDisplayedWidthIncreaseProperty {
   public float getDisplayedWidthIncrease2(Object button) {
      return ((MaterialButton)button).getDisplayedWidthIncrease();
   }

   /**
    * Passing anything other than a MaterialButton throws ClassCastException.
    */
   public void setDisplayedWidthIncrease2(Object button, float value) {
      ((MaterialButton)button).setDisplayedWidthIncrease(value);
   }
}
