package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ArrayDrawable;

/**
 * Binds one layer index of an ArrayDrawable so callers address a single slot. The index is not
 * range-checked here.
 */
public final class IndexedDrawableWrapper implements DrawableSlot {
    public final ArrayDrawable arrayDrawable;
    public final int index;

    public IndexedDrawableWrapper(ArrayDrawable arrayDrawable, int i) {
        this.arrayDrawable = arrayDrawable;
        this.index = i;
    }

    @Override
    public final Drawable wrapDrawable(Drawable childDrawable) {
        return this.arrayDrawable.c(this.index, childDrawable);
    }

    @Override
    public final Drawable getDrawable() {
        return this.arrayDrawable.a(this.index);
    }
}
