/*
 * Holds optional drawable settings and applies only those that were set: -1 marks alpha, dither or
 * filterBitmap as unset, and for dither and filterBitmap 0 means false and any other value true.
 * hasColorFilter marks colorFilter as set on its own, so even a null filter gets applied.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableAttributes {
    public int alpha = -1;
    public ColorFilter colorFilter;
    public int dither = -1;
    public int filterBitmap = -1;
    public boolean hasColorFilter;

    public final void applyTo(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        int i = this.alpha;
        boolean z = true;
        if (i != -1) {
            drawable.setAlpha(i);
        }
        if (this.hasColorFilter) {
            drawable.setColorFilter(this.colorFilter);
        }
        int i2 = this.dither;
        if (i2 != -1) {
            drawable.setDither(i2 != 0);
        }
        int i3 = this.filterBitmap;
        if (i3 != -1) {
            if (i3 == 0) {
                z = false;
            }
            drawable.setFilterBitmap(z);
        }
    }
}
