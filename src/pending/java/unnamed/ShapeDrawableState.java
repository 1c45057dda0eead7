/*
 * Drawable.ConstantState holding the shape, tint, shadow, padding and transform settings of a
 * MaterialShapeDrawable. One constructor starts from defaults around a given ShapeModel; the other
 * copies another state, sharing its object references but giving padding its own Rect. newDrawable
 * builds a new MaterialShapeDrawable on this state each time it is called.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeDrawableState extends Drawable.ConstantState {

   public DrawableOverlay shadowHolder;
   public ShapeModel shapeAppearance;
   public ShapeFillInfo shapeModel;
   public Paint.Style strokeStyle;
   public ColorStateList fillTint;
   public ColorStateList strokeTint;
   public ColorStateList tint;
   public PorterDuff.Mode tintMode;
   public Rect padding;
   public float elevation;
   public float translationX;
   public float translationY;
   public byte shadowType;
   public int insetX;
   public int insetY;
   public float scale;
   public float interpolation;
   public int alpha;


   /**
    * Defaults: SRC_IN tint mode, scale and interpolation 1, alpha 255 on a 0 to 255 scale,
    * FILL_AND_STROKE; elevation stays 0 and shapeModel null as Java field defaults.
    */
   public ShapeDrawableState(ShapeModel shapeAppearance) {
      this.fillTint = null;
      this.strokeTint = null;
      this.tint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scale = 1.0F;
      this.interpolation = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.shadowType = 0;
      this.insetX = 0;
      this.insetY = 0;
      this.strokeStyle = Paint.Style.FILL_AND_STROKE;
      this.shapeAppearance = shapeAppearance;
      this.shadowHolder = null;
   }

   public ShapeDrawableState(ShapeDrawableState other) {
      this.fillTint = null;
      this.strokeTint = null;
      this.tint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scale = 1.0F;
      this.interpolation = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.shadowType = 0;
      this.insetX = 0;
      this.insetY = 0;
      this.strokeStyle = Paint.Style.FILL_AND_STROKE;
      // Tint lists, shapes and the shadow holder are shared with other, not cloned.
      this.shapeAppearance = other.shapeAppearance;
      this.shapeModel = other.shapeModel;
      this.shadowHolder = other.shadowHolder;
      this.elevation = other.elevation;
      this.fillTint = other.fillTint;
      this.strokeTint = other.strokeTint;
      this.tintMode = other.tintMode;
      this.tint = other.tint;
      this.alpha = other.alpha;
      this.scale = other.scale;
      this.insetY = other.insetY;
      this.shadowType = other.shadowType;
      this.interpolation = other.interpolation;
      this.translationX = other.translationX;
      this.translationY = other.translationY;
      this.insetX = other.insetX;
      this.strokeStyle = other.strokeStyle;
      if(other.padding != null) {
         // Padding gets its own Rect, so changing one state's padding leaves the other's alone; a
         // null padding stays null.
         this.padding = new Rect(other.padding);
      }
   }

   @Override
   public final int getChangingConfigurations() {
      // 0 declares no configuration-dependent changes in this state.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
      // Each drawable made from this state gets both its f and g flags set to true.
      drawable.f = true;
      drawable.g = true;
      return drawable;
   }
}
