/*
 * Helpers for point sums, integer floor modulus, clamping and interpolation, building an android
 * Path from shape data, and key path matching. buildPath reuses the static TEMP_POINT to track the
 * end of the previous segment while it walks the curves.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PathUtils2 {
  public static final PointF TEMP_POINT = new PointF();

  public static PointF addPoints(PointF pointF, PointF pointF2) {
    return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
  }

  /**
   * Truncates both floats to int, then returns i mod i2 with the sign of the divisor. For example,
   * (-7, 3) lowers the quotient -2 to -3 because the signs differ and the remainder is nonzero,
   * giving -7 - (-9) = 2. A divisor whose magnitude is below 1 truncates to 0 and throws
   * ArithmeticException.
   */
  public static int floorMod(float f, float f2) {
    int i = (int) f;
    int i2 = (int) f2;
    int i3 = i / i2;
    if ((((i ^ i2) >= 0) || (i % i2 == 0)) ? false : true) {
      i3--;
    }
    return i - (i3 * i2);
  }

  public static float clamp(float f, float f2, float f3) {
    // Keeps f within [f2, f3], and returns f2 whenever f2 is greater than f3.
    return Math.max(f2, Math.min(f3, f));
  }

  public static float lerp(float f, float f2, float f3) {
    return ProtoHelpers.lerpFloat(f2, f, f3, f);
  }

  public static int clampByte(int i) {
    // Limits i to 0..255, so 300 gives 255 and -4 gives 0.
    return Math.max(0, Math.min(255, i));
  }

  public static void buildPath(ShapeData shapeData, Path path) {
    path.reset();
    PointF pointF = shapeData.startPoint;
    ArrayList<CurveSegment> arrayList = shapeData.curves;
    path.moveTo(pointF.x, pointF.y);
    float f = pointF.x;
    float f2 = pointF.y;
    PointF pointF2 = TEMP_POINT;
    pointF2.set(f, f2);
    for (int i = 0; i < arrayList.size(); i++) {
      CurveSegment curveSegment = arrayList.get(i);
      PointF pointF3 = curveSegment.control1;
      PointF pointF4 = curveSegment.control2;
      PointF pointF5 = curveSegment.end;
      // A segment whose first control point equals the previous end and whose second control point
      // equals its own end is drawn as a straight line rather than a cubic.
      if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
        path.lineTo(pointF5.x, pointF5.y);
      } else {
        path.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
      }
      // This segment's end becomes the previous point for the next segment's line test.
      pointF2.set(pointF5.x, pointF5.y);
    }
    if (shapeData.closed) {
      path.close();
    }
  }

  public static void collectMatching(KeyPathNode keyPathNode, int i, ArrayList arrayList,
      KeyPathNode keyPathNode2, KeyPathElement keyPathElement) {
    // On a match, a node built from keyPathNode2 gets the element's name added to its keys. That
    // node is wrapped in another node that holds the element, and the wrapper is appended to the
    // list.
    if (keyPathNode.matchesAt(i, keyPathElement.getName())) {
      String name = keyPathElement.getName();
      KeyPathNode keyPathNode3 = new KeyPathNode(keyPathNode2);
      keyPathNode3.keys.add(name);
      KeyPathNode keyPathNode4 = new KeyPathNode(keyPathNode3);
      keyPathNode4.element = keyPathElement;
      arrayList.add(keyPathNode4);
    }
  }
}
