/*
 * View helper that overrides the ViewUtilsApi19 versions by forwarding each transition alpha,
 * visibility, bounds and matrix operation straight to the method of the same name on View or
 * ViewGroup.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsImpl extends ViewUtilsApi19 {
   @Override
   public final float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      // Sets all four edges in a single call instead of through separate setters.
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final void setTransitionAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public final void setTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }

   @Override
   public final void transformMatrixToGlobal(View view, Matrix matrix) {
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public final void transformMatrixToLocal(ViewGroup group, Matrix matrix) {
      // Called on the group itself, so the matrix is mapped into that group's local coordinates.
      group.transformMatrixToLocal(matrix);
   }
}
