/*
 * Resolves a Market font weight for a text view, either from a weight attribute on the view itself
 * or from the marketWeight inside the view's textAppearance style, and applies a weight to a
 * TextView. readWeight returns DEFAULT when neither source is set and null when both are, so its
 * result needs a null check before use.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont$Weight;
import com.squareup.sdk.mobilepayments.builder.R;

public abstract class MarketWeightAttrs {
   /**
    * Each array holds a single attribute, so that attribute is index 0 in any TypedArray obtained
    * with it.
    */
   public static final int[] MARKET_WEIGHT_ATTRS = new int[]{R.attr.marketWeight};
   public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance};

   // Reads the weight from the view's attributes or its text appearance; both at once is an error
   public static MarketFont$Weight readWeight(int index, int defStyleAttr, Context context, AttributeSet attrs, int[] styleable) {
      TypedArray viewAttributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);

      int viewWeight;
      try {
         // -1 marks the weight as not set on the view.
         viewWeight = viewAttributes.getInteger(index, -1);
      } finally {
         // Recycling in finally returns the TypedArray even if reading throws.
         viewAttributes.recycle();
      }

      TypedArray appearanceAttributes = context.obtainStyledAttributes(attrs, TEXT_APPEARANCE_ATTRS, defStyleAttr, 0);
      int appearanceWeight;
      if(appearanceAttributes != null) {
         int appearanceId;
         try {
            // Resource id of the text appearance style, or -1 when the view sets none.
            appearanceId = appearanceAttributes.getResourceId(0, -1);
         } finally {
            appearanceAttributes.recycle();
         }

         // Reads marketWeight from inside the appearance style rather than from the view.
         TypedArray weightAttributes = context.obtainStyledAttributes(appearanceId, MARKET_WEIGHT_ATTRS);
         int weight = -1;
         if(weightAttributes != null) {
            try {
               weight = weightAttributes.getInteger(0, -1);
            } finally {
               weightAttributes.recycle();
            }
         }

         appearanceWeight = weight;
      } else {
         appearanceWeight = -1;
      }

      // Setting the weight in both places is treated as a conflict: it is logged and null is
      // returned instead of choosing one.
      if(viewWeight != -1 && appearanceWeight != -1) {
         Log.e("MarketWeightAttrs", "marketWeight and weight cannot both be set for the same view.");
         return null;
      } else if(viewWeight == -1 && appearanceWeight == -1) {
         return MarketFont$Weight.DEFAULT;
      } else {
         if(viewWeight != -1) {
            appearanceWeight = viewWeight;
         }

         // The integer is used as an enum ordinal: a view weight of 2 returns values()[2], and a
         // number outside the enum's range throws ArrayIndexOutOfBoundsException.
         return MarketFont$Weight.values()[appearanceWeight];
      }
   }

   public static void applyWeight(TextView view, MarketFont$Weight weight) {
      // Skipped in the layout editor's preview mode.
      if(!view.isInEditMode()) {
         Context context = view.getContext();
         // Installs a spannable factory for the weight, then a typeface resolved from the weight
         // and the view's current typeface, then adjusts the paint's flags.
         view.setSpannableFactory(new WeightSpannableFactory(context, weight));
         view.setTypeface(CacheIndexReader.resolveTypeface(context, weight, view.getTypeface()));
         GradientDirectionBase.applyPaintFlags(view.getPaint());
      }
   }
}
