/*
 * Turns a data source result into a Bitmap: onNewResult passes the source to setBitmapFromResult,
 * which takes the bitmap from a CloseableBitmap result (else null), stores it in the
 * FlagSettingHandler target, raises its flag and releases the reference. onFailure hands the
 * handle to onNewResultImpl and closes it afterward; cancellation does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BaseBitmapDataSubscriber implements DataSubscriber {
   @Override
   public void onCancellation(ResultHandle handle) {
   }

   @Override
   public final void onNewResult(ResultHandle handle) {
      com.facebook.datasource.a source = (com.facebook.datasource.a)handle;
      // Captured before setBitmapFromResult runs and alone decides whether the source is closed
      // afterward, even if that call throws.
      boolean shouldClose = source.f();

      try {
         this.setBitmapFromResult(source);
      } finally {
         if (shouldClose) {
            source.close();
         }

      }
   }

   @Override
   public final void onFailure(ResultHandle handle) {
      try {
         this.onNewResultImpl(handle);
      } finally {
         handle.close();
      }
   }

   public abstract void onNewResultImpl(ResultHandle handle);

   public void setBitmapFromResult(com.facebook.datasource.a source) {
      if (!source.f()) {
         return;
      }

      CloseableReference reference = (CloseableReference)source.getResult();
      Bitmap bitmap;
      if (reference != null && reference.get() instanceof CloseableBitmap) {
         bitmap = ((CloseableBitmap)reference.get()).bitmap;
      } else {
         bitmap = null;
      }

      try {
         // Requires this subscriber to be a FlagSettingHandler; the bitmap is stored before the
         // flag is set.
         FlagSettingHandler handler = (FlagSettingHandler)this;
         handler.target.element = bitmap;
         handler.flag.element = true;
      } finally {
         // Releases the reference even when it is null or the handler fails.
         CloseableReference.closeSafely(reference);
      }
   }
}
