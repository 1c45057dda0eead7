/*
 * Measures text under a given style, density and bounds, and returns the rounded-up width and
 * height packed into one long. A fixed sample string is used for a one-line measurement.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextWidthMeasure {
   public static final String SAMPLE_TEXT = StringsKt.Q("H", 10);

   /**
    * The caller unpacks the result with widthPx = result >>> 32 and height = (int) result.
    */
   public static final long measureText(jrc style, DensityConverter density, NodeBounds bounds, String text, int maxLines) {
      List spans = CollectionsKt.emptyList();
      MeasuredText measured = SqlExecutor.measure(text, style, xd2.b(0, 0, 15), density, bounds, spans, maxLines, 64);
      float width = measured.layout.getWidth();
      // Held as a long so the shift by 32 acts on 64 bits. A shift on an int would be taken modulo
      // 32 and leave the value in place.
      long widthPx = InteropUtils.ceilToInt(width);
      float height = measured.getHeight();
      // Packs the rounded-up width into the high and the height into the low 32 bits.
      return widthPx << 32 | 4294967295L & (long)InteropUtils.ceilToInt(height);
   }

   public static long measureSampleText(jrc style, DensityConverter density, NodeBounds bounds) {
      // Measures the fixed sample text limited to one line, giving a reference size for this
      // style.
      return measureText(style, density, bounds, SAMPLE_TEXT, 1);
   }
}
