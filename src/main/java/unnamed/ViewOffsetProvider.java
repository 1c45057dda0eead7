/*
 * Supplies start and end float offsets for a view within its container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewOffsetProvider {
  float getStartOffset(ViewGroup container, View view);

  float getEndOffset(ViewGroup container, View view);
}
