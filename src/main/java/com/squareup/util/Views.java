package com.squareup.util;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

import com.squareup.noho.NohoButtonType;
import com.squareup.widgets.MarinBadgeView;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.EndActionListener;
import unnamed.Logger6;
import unnamed.ProtoHelpers2;
import unnamed.WeakViewAnimator;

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
         Views$fadeOutToGone$1 callback = Views$fadeOutToGone$1.INSTANCE;

         // If the view is already fully transparent or not visible, do nothing.
         float alpha = view.getAlpha();
         if (alpha != 0.0F && view.getVisibility() == View.VISIBLE) {
             // Start just below full opacity.
             if (alpha == 1.0F) {
                 view.setAlpha(0.999F);
             }

             // The animator holds the view by a reference that can return null. Each step re-reads
             // it and is skipped if the view is gone.
             WeakViewAnimator animator = ViewCompat.b(view);
             final DecelerateInterpolator interpolator = new DecelerateInterpolator();
             View targetView = (View) animator.view.get();
             if (targetView != null) {
                 // view.animate() returns one shared animator per view, so the interpolator, delay
                 // and duration set here stay on it for later animations.
                 targetView.animate().setInterpolator(interpolator);
             }
             animator.alpha(0.0F);
             targetView = (View) animator.view.get();
             if (targetView != null) {
                 // The start delay is reset because the shared animator keeps a delay set by an
                 // earlier animation.
                 targetView.animate().setStartDelay(0L);
             }
             animator.setDuration(durationMs);

             EndActionListener listener = new EndActionListener(view, callback);
             // The listener receives the view and the callback for the end of the fade.
             animator.setListener(listener);

             targetView = (View) animator.view.get();
             if (targetView != null) {
                 // Starts at once instead of on the next frame.
                 targetView.animate().start();
             }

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
                // A missing view is reported instead of thrown. getResourceName still throws
                // Resources.NotFoundException for an id that is not a resource.
                Logger6.report(ProtoHelpers2.concatTwo("Cannot find view ", view.getResources().getResourceName(viewId)));

                return null;
            }
        }

    public static final Enum getEnumAttr(TypedArray styledAttrs, int index, List enumAttrs, NohoButtonType defaultValue) {
        // An absent attribute reads as -1 and gives defaultValue. Otherwise the integer indexes
        // enumAttrs, so the list order must match the attribute's values; a value past the end
        // throws.
        var enumValue = styledAttrs.getInteger(index, -1);
        return enumValue < 0 ? defaultValue : (Enum)enumAttrs.get(enumValue);
    }

    /**
     * GONE, not INVISIBLE, so the hidden view takes no layout space.
     */
    public static final void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
