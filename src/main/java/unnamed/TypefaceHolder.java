/*
 * Shared mutable static slot for a single Typeface, initially null.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHolder {
    public static Typeface typeface;
}
