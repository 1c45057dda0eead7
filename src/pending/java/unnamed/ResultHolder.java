/*
 * Carries a width, a height and a LinkSpanTarget named scale in final fields.
 */
package unnamed;

public final class ResultHolder {
  public final int width;
  public final int height;
  public final LinkSpanTarget scale;

  public ResultHolder(int width, int height, LinkSpanTarget scale) {
    this.width = width;
    this.height = height;
    this.scale = scale;
  }
}
