/*
 * Animates an app bar's background colour. On each animator frame, the animated fraction blends a
 * colour field of the AppBarLayout with the default colour of the supplied list, and the result is
 * applied to the shape drawable. A further drawable on the layout is tinted as well when its
 * stored tint matches the one given to this listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList defaultColors;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer tint;

    public AppBarColorUpdateListener(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBarLayout = appBarLayout;
        this.defaultColors = colorStateList;
        this.shapeDrawable = materialShapeDrawable;
        this.tint = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int layoutConstant = AppBarLayout.B;
        AbstractCollection callbacks = this.appBarLayout.s;
        ArrayList list = this.appBarLayout.r;
        // The animated value must be a Float, because it is cast directly; it weights the blend
        // between the layout's colour field and the default colour of defaultColors.
        int color = AppUtils.blendColor(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.appBarLayout.w, this.defaultColors.getDefaultColor());
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        // The blended colour is wrapped as a single-colour ColorStateList, so every drawable state
        // shows it.
        this.shapeDrawable.p(colorStateListValueOf);
        if (this.appBarLayout.x != null) {
            Integer num = this.appBarLayout.y;
            // The extra drawable is retinted only when the layout's stored tint equals this
            // listener's tint; a null stored tint never matches.
            if (num != null && num.equals(this.tint)) {
                this.appBarLayout.x.setTint(color);
            }
        }
        if (!list.isEmpty()) {
            for (Object next : list) {
                if (next == null) {
                    if (this.shapeDrawable.b.d != null) {
                        throw null;
                    }
                    continue;
                }
                Preconditions2.fail();
                return;
            }
        }
        if (!callbacks.isEmpty()) {
            Iterator it2 = callbacks.iterator();
            if (it2.hasNext()) {
                throw ProtoHelpers.classCastErrorFromIterator(it2);
            }
        }
    }
}
