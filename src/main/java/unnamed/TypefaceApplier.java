package unnamed;

import android.graphics.Typeface;

public interface TypefaceApplier {
   void applyTypeface(Typeface typeface);
}
