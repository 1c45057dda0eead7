/*
 * Default field styles, padding presets and a shape codec, all built once during class
 * initialization.
 */
package unnamed;

public abstract class DefaultStyles2 {
  public static final FieldStyle FILLED_STYLE;
  public static final PaddingValues PADDING_LARGE;
  public static final PaddingValues PADDING_MEDIUM;
  public static final PaddingValues PADDING_SMALL;
  public static final FieldStyle OUTLINED_STYLE;
  public static final ByteCodec SHAPE;

  /**
   * Bit 1 of i selects the filled style, and bit 2 replaces the 24 value with NaN. When
   * Dp.dpEquals reports that value equal to NaN, the cached FILLED_STYLE or OUTLINED_STYLE is
   * returned instead of a new object. For example, i=1 builds FieldStyle(true, 24, default color).
   */
  public static FieldStyle createStyle(int i) {
    boolean z;
    if ((i & 1) != 0) {
      z = true;
    } else {
      z = false;
    }
    float f = 24.0f;
    if ((i & 2) != 0) {
      f = Float.NaN;
    }
    long j = Color2.DEFAULT_COLOR;
    if (Dp.dpEquals(f, Float.NaN) && ColorComparator.areEqual(j, j)) {
      if (z) {
        return FILLED_STYLE;
      }
      return OUTLINED_STYLE;
    }
    return new FieldStyle(z, f, j);
  }

  static {
    ValueFactory4 factory = new ValueFactory4((byte) 17);
    SHAPE = new ByteCodec(factory, (byte) 0);
    long j = Color2.DEFAULT_COLOR;
    FILLED_STYLE = new FieldStyle(true, Float.NaN, j);
    OUTLINED_STYLE = new FieldStyle(false, Float.NaN, j);
    PADDING_LARGE = new PaddingValues(0.16f, 0.24f, 0.08f, 0.24f);
    PADDING_MEDIUM = new PaddingValues(0.08f, 0.12f, 0.04f, 0.12f);
    PADDING_SMALL = new PaddingValues(0.08f, 0.12f, 0.04f, 0.1f);
  }
}
