/*
 * Singleton that reads fontWeightAdjustment from the Configuration of a Context's resources.
 */
package unnamed;

import android.content.Context;

public final class FontWeightHelper {
  public static final FontWeightHelper INSTANCE = new FontWeightHelper();

  public final int getFontWeightAdjustment(Context context) {
    return context.getResources().getConfiguration().fontWeightAdjustment;
  }
}
