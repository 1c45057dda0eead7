/*
 * Supplies fresh Drawables for DrawableContent images, and as a component factory it builds a new
 * TypeTagSingleton.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.mlkit_common.zzss;

public final class DdContext implements DrawableProvider, CleanerFactory {
   @Override
   public boolean canProvide(ImageContent content) {
      return content instanceof DrawableContent;
   }

   @Override
   public Drawable getDrawable(ImageContent content) {
      Drawable drawable;
      if (content instanceof DrawableContent) {
         drawable = ((DrawableContent)content).drawable;
      } else {
         drawable = null;
      }

      // newDrawable returns a separate instance from the constant state. The result is null when
      // the content is not DrawableContent, holds no drawable, or the drawable has no constant
      // state.
      if (drawable != null) {
         Drawable.ConstantState constantState = drawable.getConstantState();
         if (constantState != null) {
            return constantState.newDrawable();
         }
      }
      return null;
   }

   @Override
   public Object create(ComponentContainer2 componentContainer2) {
      Object defaultTag = TypeTagSingleton.DEFAULT;
      RequiredComponent component = (RequiredComponent) componentContainer2.get(RequiredComponent.class);
      zzss.zzb("common");
      // Each call builds a new instance with byte 0 rather than returning DEFAULT.
      return new TypeTagSingleton((byte) 0);
   }
}
