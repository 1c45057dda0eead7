/*
 * Immutable value holding four float insets, compared by value. equals uses Float.compare on each
 * field, so NaN matches NaN and 0.0f differs from -0.0f.
 */
package unnamed;

public final class EdgeInsets {
  public final float top;
  public final float right;
  public final float bottom;
  public final float left;

  public EdgeInsets(float top, float right, float bottom, float left) {
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.left = left;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EdgeInsets)) {
      return false;
    }
    EdgeInsets edgeInsets = (EdgeInsets) obj;
    if (Float.compare(this.top, edgeInsets.top) != 0) {
      return false;
    }
    if (Float.compare(this.right, edgeInsets.right) != 0) {
      return false;
    }
    if (Float.compare(this.bottom, edgeInsets.bottom) != 0) {
      return false;
    }
    return Float.compare(this.left, edgeInsets.left) == 0;
  }

  @Override
  public final int hashCode() {
    // Folds top, then right, then bottom, with factor 31 through FloatHashHelper.mixHash and adds
    // left's hash last. Every field that equals compares feeds into the hash.
    return Float.hashCode(this.left) + FloatHashHelper.mixHash(this.bottom, FloatHashHelper.mixHash(this.right, Float.hashCode(this.top) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    StringBuilder m = new StringBuilder("EdgeInsets(top=").append(this.top).append(", right=").append(this.right).append(", bottom=");
    m.append(this.bottom);
    m.append(", left=");
    m.append(this.left);
    m.append(")");
    return m.toString();
  }
}
