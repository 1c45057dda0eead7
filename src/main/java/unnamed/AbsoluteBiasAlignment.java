/*
 * Places content horizontally inside a space by a fixed bias, ignoring layout direction, and keeps
 * it at the top. Sizes and the result are packed longs: width or x in the high 32 bits, height or
 * y in the low 32 bits. Equality, hashing and toString all include the fixed vertical bias of -1.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AbsoluteBiasAlignment implements PositionCalculator2 {

  public final float horizontalBias;

  public AbsoluteBiasAlignment(float horizontalBias) {
    this.horizontalBias = horizontalBias;
  }

  @Override
  public long calculatePosition(long size, long space, LayoutDirection layoutDirection) {
    int width = (int) (space >> 32);
    int contentWidth = (int) (size >> 32);
    // Free width is space minus content. For example, space 100 and content 40 give 60, so bias 0
    // yields x = round(1 * 30) = 30, bias -1 yields 0 and bias 1 yields 60.
    width -= contentWidth;
    int height = (int) (space & 4294967295L);
    int contentHeight = (int) (size & 4294967295L);
    // The vertical bias is fixed at -1, so the vertical offset is always 0
    return (long) Math.round((1.0F + horizontalBias) * ((float) width / 2.0F)) << 32
        | Math.round(0.0F * ((float) (height - contentHeight) / 2.0F)) & 4294967295L;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof AbsoluteBiasAlignment) {
      AbsoluteBiasAlignment other = (AbsoluteBiasAlignment) obj;
      // Float.compare is used rather than ==, so two NaN biases compare equal while 0.0 and -0.0
      // do not.
      return Float.compare(horizontalBias, other.horizontalBias) == 0 && Float.compare(-1.0F, -1.0F) == 0;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(horizontalBias);
    result = result * 31 + Float.hashCode(-1.0F);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BiasAbsoluteAlignment(horizontalBias=");
    builder.append(horizontalBias);
    builder.append(", verticalBias=-1.0)");
    return builder.toString();
  }
}
