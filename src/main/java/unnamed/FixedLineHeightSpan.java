/*
 * Forces each line it covers to a fixed pixel height by rescaling the ascent and descent in the
 * font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
   public final float lineHeight;

   public FixedLineHeightSpan(float lineHeight) {
      this.lineHeight = lineHeight;
   }

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
      int currentHeight = fm.descent - fm.ascent;
      // A zero or negative current height leaves fm unchanged, which also keeps the ratio below
      // from dividing by zero.
      if (currentHeight > 0) {
         int targetHeight = (int)(float)Math.ceil((double)this.lineHeight);
         // The target is lineHeight rounded up; descent is scaled by target over current height
         // and ascent is then set so that descent minus ascent equals the target exactly. For
         // example, lineHeight 20.5 with ascent -16 and descent 4 gives a target of 21, a ratio of
         // 1.05, a descent of 5 and an ascent of -16.
         float ratio = 1.0F * (float)targetHeight / (float)currentHeight;
         fm.descent = (int)Math.ceil((double)fm.descent * ratio);
         fm.ascent = fm.descent - targetHeight;
      }
   }
}
