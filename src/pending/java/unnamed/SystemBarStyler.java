/*
 * Applies edge-to-edge system bar styling to an activity, first resolving each bar style's
 * dark-mode flag from the decor view's resources. A platform strategy is chosen once from the SDK
 * level and cached in a static field for later calls. Each call runs setUp and then adjusts the
 * display cutout mode on the activity window.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;

public abstract class SystemBarStyler {

   public static EdgeToEdgeBase systemBarStrategy;
   /**
    * White at alpha 230 of 255 is nearly opaque; the dark scrim uses alpha 128, about half.
    */
   public static final int LIGHT_SCRIM_COLOR = Color.argb(230, 255, 255, 255);
   public static final int DARK_SCRIM_COLOR = Color.argb(128, 27, 27, 27);


   public static final void applySystemBarStyle(ComponentActivity activity, BarStyle lightStyle, BarStyle darkStyle) {
      View decorView = activity.getWindow().getDecorView();
      boolean lightStyleDark = (Boolean)lightStyle.darkModeDetector.invoke(decorView.getResources());
      boolean darkStyleDark = (Boolean)darkStyle.darkModeDetector.invoke(decorView.getResources());
      EdgeToEdgeBase strategy = systemBarStrategy;
      if(strategy == null) {
         // The checks run from the highest level down. For example, SDK 31 fails the first test
         // and gets CutoutModeWindowHelper, while SDK 28 falls through to EdgeToEdgeBase.
         int sdk = Build.VERSION.SDK_INT;
         if(sdk >= 35) {
            strategy = new EdgeToEdgeApi35();
         } else if(sdk >= 30) {
            strategy = new CutoutModeWindowHelper();
         } else if(sdk >= 29) {
            strategy = new EdgeToEdgeApi29();
         } else {
            strategy = new EdgeToEdgeBase();
         }
         systemBarStrategy = strategy;
      }

      EdgeToEdgeStyler styler = strategy;
      styler.setUp(lightStyle, darkStyle, activity.getWindow(), decorView, lightStyleDark, darkStyleDark);
      styler.adjustLayoutInDisplayCutoutMode(activity.getWindow());
   }
}
