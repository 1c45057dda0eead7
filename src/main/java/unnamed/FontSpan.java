/*
 * Text span that, for both drawing and measuring, derives a typeface from the paint's current one
 * plus this span's weight, style and font path. It then applies font feature settings and subpixel
 * and linear text. The two update methods do the same work. As a result, the width measured for a
 * run of text matches how it is drawn. If they diverged, laid-out text could overlap or be
 * clipped.
 */
package unnamed;

import com.facebook.react.views.text.ReactTypefaceUtils;
import com.facebook.react.views.text.internal.span.ReactSpan;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan implements ReactSpan {
   public final AssetManager assetManager;
   public final String fontFeatureSettings;
   public final String fontPath;
   public final int fontStyle;
   public final int fontWeight;

   public FontSpan(int fontWeight, int fontStyle, String fontFeatureSettings, String fontPath, AssetManager assetManager) {
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontFeatureSettings = fontFeatureSettings;
      this.fontPath = fontPath;
      this.assetManager = assetManager;
   }

   public void updateDrawState(TextPaint paint) {
      // Calling getClass on paint forces a NullPointerException right away if paint is null,
      // before any state is read.
      paint.getClass();
      AssetManager assets = this.assetManager;
      // applyStyles starts from the paint's existing typeface, so styles already set by other
      // spans on the same text are combined rather than replaced.
      Typeface typeface = ReactTypefaceUtils.applyStyles(paint.getTypeface(), this.fontWeight, this.fontStyle, this.fontPath, assets);
      paint.setFontFeatureSettings(this.fontFeatureSettings);
      paint.setTypeface(typeface);
      // Subpixel and linear text placement avoid rounding glyph positions to whole pixels, keeping
      // the measured and drawn widths consistent.
      paint.setSubpixelText(true);
      paint.setLinearText(true);
   }

   public void updateMeasureState(TextPaint paint) {
      paint.getClass();
      AssetManager assets = this.assetManager;
      Typeface typeface = ReactTypefaceUtils.applyStyles(paint.getTypeface(), this.fontWeight, this.fontStyle, this.fontPath, assets);
      paint.setFontFeatureSettings(this.fontFeatureSettings);
      paint.setTypeface(typeface);
      paint.setSubpixelText(true);
      paint.setLinearText(true);
   }
}
