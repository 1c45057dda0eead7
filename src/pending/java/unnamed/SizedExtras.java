/*
 * Image info with a width, height and extras map; getExtras returns the stored HashMap itself, so
 * changes made through either reference show in both.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SizedExtras implements ImageInfo {

  public final HashMap extras;
  public final int height;
  public final int width;

  public SizedExtras(int width, int height, HashMap map) {
    this.width = width;
    this.height = height;
    this.extras = map;
  }

  @Override
  public final Map getExtras() {
    return this.extras;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }
}
