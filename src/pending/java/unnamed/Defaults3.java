package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class Defaults3
{
   public static final StyleToken DEFAULT_STYLE = StyleTokens.DEFAULT;
   public static final byte LEVEL;
   public static final float HORIZONTAL_PADDING;
   public static final float VERTICAL_PADDING;
   public static final float MIN_HEIGHT;
   public static final float BORDER_WIDTH;
   public static final float CORNER_RADIUS;
   public static final long TEXT_SIZE;
   public static final FontWeightSpec FONT_WEIGHT;
   public static final long LINE_HEIGHT;
   public static final long LETTER_SPACING;
   
   static {
      // Spacing and shape values are plain floats. The text metrics below are longs built by
      // Compose's TextUnit helpers and must be read back through matching helpers.
      LEVEL = 5;
      HORIZONTAL_PADDING = 12.0F;
      VERTICAL_PADDING = 8.0F;
      MIN_HEIGHT = 24.0F;
      BORDER_WIDTH = 1.0F;
      CORNER_RADIUS = 8.0F;
      TEXT_SIZE = TextUnitKt.getSp(14);
      FONT_WEIGHT = FontWeightSpec.DEFAULT;
      LINE_HEIGHT = TextUnitKt.getSp(20);
      LETTER_SPACING = TextUnitKt.pack(4294967296L, 0.1F);
   }
}
