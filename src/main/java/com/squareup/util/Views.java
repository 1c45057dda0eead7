/*
 * Static helpers for Android views: fading a badge to transparent and then hiding it, finding an
 * optional child view with a warning when it is absent, reading an enum value from a styled
 * attribute, and switching between VISIBLE and GONE. Each method acts only on the view or
 * attributes passed in and keeps no state between calls.
 */
package com.squareup.util;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.squareup.noho.NohoButtonType;
import com.squareup.widgets.MarinBadgeView;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;

import unnamed.EndActionListener;

/**
 * View helpers.
 */

public abstract class Views {

    public final static int ZERO = 0;

    static {
        // The results are not kept.
        Pattern.compile("\\s+");
        Pattern.compile("[^\\S\\r\\n]+");
        new Rect();
    }

    /**
     * Fades the [view] from the current alpha to 0 then sets its visibility to [View.GONE].
     */
     public static final void fadeOutToGone(MarinBadgeView view, int durationMs) {
         float alpha = view.getAlpha();
         // A view that is already fully transparent or not VISIBLE is left as it is, so no
         // animation starts and its visibility does not change.
         if (alpha != 0.0F && view.getVisibility() == View.VISIBLE) {
             if (alpha == 1.0F) {
                 view.setAlpha(0.999F);
             }

             ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
             animator.setInterpolator(new DecelerateInterpolator());
             animator.alpha(0.0F);
             animator.setStartDelay(0L);
             // The fade starts at once and follows a decelerating curve; durationMs is widened to
             // a long.
             animator.setDuration(durationMs);
             // Once faded out, the view goes GONE.
             animator.setListener(new EndActionListener(view, gone -> {
                 gone.setVisibility(View.GONE);
                 return Unit.INSTANCE;
             }));
             animator.start();
         }
    }

    /**
     * Consistently search through view hierarchies for optional views.
     */
    public static final View findViewOrNull(View view, int viewId) {
            View v = view.findViewById(viewId);
            if (v != null) {
                return v;
            } else {
                // getResourceName throws Resources.NotFoundException for an id that is not a valid
                // resource, so such an id fails here instead of returning null.
                Log.w("Views", "Cannot find view " + view.getResources().getResourceName(viewId));

                return null;
            }
        }

    public static final Enum getEnumAttr(TypedArray styledAttrs, int index, List enumAttrs, NohoButtonType defaultValue) {
        // getInteger returns -1 when the attribute is unset, which selects defaultValue. Any other
        // value is used as a list index, so 2 returns enumAttrs.get(2), and a value at or past the
        // list size throws.
        var enumValue = styledAttrs.getInteger(index, -1);
        return enumValue < 0 ? defaultValue : (Enum)enumAttrs.get(enumValue);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        // GONE is used instead of INVISIBLE, so a hidden view takes no layout space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
