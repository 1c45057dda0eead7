/*
 * Presents one layer of an ArrayDrawable as a DrawableParent. Getting and setting both act on the
 * slot at a fixed index, so several wrappers with different indexes can each handle one layer of
 * the same array.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ArrayDrawable;
import com.facebook.drawee.drawable.DrawableParent;

public final class IndexedDrawableWrapper implements DrawableParent {
    public final ArrayDrawable arrayDrawable;
    public final int index;

    public IndexedDrawableWrapper(ArrayDrawable arrayDrawable, int i) {
        this.arrayDrawable = arrayDrawable;
        this.index = i;
    }

    @Override
    public final Drawable setDrawable(Drawable childDrawable) {
        // Returns whatever ArrayDrawable.setDrawable returns for that slot.
        return this.arrayDrawable.setDrawable(this.index, childDrawable);
    }

    @Override
    public final Drawable getDrawable() {
        return this.arrayDrawable.getDrawable(this.index);
    }
}
