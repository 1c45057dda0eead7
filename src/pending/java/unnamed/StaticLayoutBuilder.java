/*
 * Mutable builder that collects text-layout options with defaults and turns them into an Android
 * StaticLayout through StaticLayout.Builder. Callers set the public fields and then call build.
 * build normalises the text, width and end index, applies the single-line and right-to-left rules,
 * and copies only non-default spacing and hyphenation. An optional callback can change the
 * platform builder just before the layout is created.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
   public TextUtils.TruncateAt ellipsize;
   public LayoutCallback callback;
   public Layout.Alignment alignment;
   public boolean includePad;
   public int maxLines;
   public final TextPaint paint;
   public boolean rtl;
   public float spacingAdd;
   public float spacingMultiplier;
   public CharSequence text;
   public int end;
   public final int width;
   public int hyphenationFrequency;

   public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
      this.text = text;
      this.paint = paint;
      this.width = width;
      // By default the layout covers the whole text, and build later clamps this end if the text
      // gets shorter.
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.spacingAdd = 0.0F;
      this.spacingMultiplier = 1.0F;
      // 1 is Layout.HYPHENATION_FREQUENCY_NORMAL. It is only applied when more than one line is
      // allowed.
      this.hyphenationFrequency = 1;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() {
      if (this.text == null) {
         // Null text is replaced with an empty string, so the rest of build and the platform
         // builder always get a real CharSequence.
         this.text = (CharSequence)"";
      }

      // A negative width is clamped to 0, since the platform builder does not accept negative
      // widths.
      int availableWidth = Math.max(0, this.width);
      CharSequence source = this.text;
      int lines = this.maxLines;
      TextPaint textPaint = this.paint;
      if (lines == 1) {
         // With a single line, the text is shortened to the available width ahead of time, using
         // the chosen truncation mode.
         source = (CharSequence)TextUtils.ellipsize(source, textPaint, availableWidth, this.ellipsize);
      }

      // Ellipsizing can shorten the text, so end is clamped. For example, 40 characters ellipsized
      // to 12 turn an end of 40 into 12. The clamped value is stored back into the field.
      this.end = Math.min(source.length(), this.end);
      if (this.rtl && this.maxLines == 1) {
         // Single-line right-to-left text is aligned to the opposite edge. This overwrites the
         // alignment field, so later builds keep the change.
         this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, this.end, textPaint, availableWidth);
      builder.setAlignment(this.alignment);
      builder.setIncludePad(this.includePad);
      builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      TextUtils.TruncateAt truncateAt = this.ellipsize;
      if (truncateAt != null) {
         builder.setEllipsize(truncateAt);
      }

      builder.setMaxLines(this.maxLines);
      // Line spacing is only set when it differs from the defaults of 0 extra and a multiplier of
      // 1.
      if (this.spacingAdd != 0.0F || this.spacingMultiplier != 1.0F) {
         builder.setLineSpacing(this.spacingAdd, this.spacingMultiplier);
      }

      if (this.maxLines > 1) {
         builder.setHyphenationFrequency(this.hyphenationFrequency);
      }

      LayoutCallback layoutCallback = this.callback;
      if (layoutCallback != null) {
         // Let the owning text field adjust the builder before the layout is built
         TextInputLayout target = (TextInputLayout)((ForwardingCallback)layoutCallback).target;
         // The callback must be a ForwardingCallback whose target is a TextInputLayout, or this
         // cast fails.
         target.j(builder);
      }

      return builder.build();
   }
}
