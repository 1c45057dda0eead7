/*
 * Answers the four intrinsic-size queries by reusing one abstract measure method. Each default
 * wraps every measurable in an IntrinsicRequest tagged with min or max and width or height, and
 * builds constraints from the single known dimension. It then calls measure_3p2s80s with a
 * DensityWrapper of the scope and its layout direction, and reads the height or width of the
 * result. Implementers supply only measure_3p2s80s; the four defaults differ only in the min/max
 * tag, which dimension is fixed and which is returned.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      // Sized to the number of measurables. An empty list still goes through a measure call, just
      // with no requests.
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         ValueTransform measurable = (ValueTransform) measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      // Height queries pass the width first and 0 second, while the width queries below swap these
      // and pass a different last argument.
      long constraints = ConstraintMath.makeConstraints(width, 0, 13);
      // Only the height of the measure result is used; its width is ignored.
      return this.measure_3p2s80s(new DensityWrapper(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
   }

   default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         ValueTransform measurable = (ValueTransform) measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintMath.makeConstraints(0, height, 7);
      return this.measure_3p2s80s(new DensityWrapper(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
   }

   /**
    * The only method without a default; all four intrinsic queries go through it.
    */
   DrawableSource measure_3p2s80s(MeasureScope scope, List measurables, long constraints);

   default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         ValueTransform measurable = (ValueTransform) measurables.get(index);
         // Same as maxIntrinsicHeight except that the requests are tagged IntrinsicMinMax.Min.
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintMath.makeConstraints(width, 0, 13);
      return this.measure_3p2s80s(new DensityWrapper(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
   }

   default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList requests = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         ValueTransform measurable = (ValueTransform) measurables.get(index);
         requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintMath.makeConstraints(0, height, 7);
      // Mirrors maxIntrinsicWidth with Min requests, reading only the result's width.
      return this.measure_3p2s80s(new DensityWrapper(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
   }
}
