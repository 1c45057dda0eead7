/*
 * Describes a popup that shows a list from an adapter. Callers can set its look and placement,
 * read back its height, background, prompt and vertical offset, ask whether it is showing, and
 * dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
   void dismiss();

   int getHeight();

   Drawable getDropDownBackground();

   CharSequence getPrompt();

   int getVerticalOffset();

   boolean isShowing();

   void setAdapter(ListAdapter adapter);

   void setAnimationStyle(int style);

   void setDropDownBackground(Drawable drawable);

   void setHorizontalOffset(int offset);

   void setPrompt(CharSequence prompt);

   void setSize(int width, int height);

   void setVerticalOffset(int offset);
}
