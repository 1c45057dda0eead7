/*
 * Gives an element's minimum width, minimum height and corner radius, with defaults implementers
 * may override: density 2, touch size 48 by 48 packed through Sizes.pack, unlimited distance and
 * padding 16.
 */
package unnamed;

public interface SizedElement {
 long getMinWidth();

 long getMinHeight();

 default float getDensity() {
  return 2f;
 }

 default long getMinTouchSize() {
  return Sizes.pack(48f, 48f);
 }

 default float getMaxDistance() {
  return Float.MAX_VALUE;
 }

 float getCornerRadiusValue();

 default float getPadding() {
  return 16f;
 }
}
