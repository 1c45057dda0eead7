/*
 * Draws frames of an animated WebP image onto a Canvas. The constructor adjusts and sums the frame
 * durations, loads each frame's info, and fixes the render bounds to the image size, capped by any
 * given bounds. drawFrame scales a frame to those bounds. drawFrameWithDisposal instead fits the
 * image to the canvas and clears areas according to the disposal and blend settings. Both paths
 * render through one reused bitmap while holding the instance lock, so draws on one renderer do
 * not overlap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.facebook.animated.webp.WebPFrame;
import com.facebook.animated.webp.WebPImage;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

public final class WebPAnimationRenderer {
   public final WrappingKeyManager scheduler;
   public final ModuleInfo2 source;
   public final WebPImage image;
   public final int[] frameOffsets;
   public final int totalWidth;
   public final Rect bounds;
   public final boolean fullFrameRequired;
   public final FrameInfo[] renderFrames;
   public final Paint clearPaint;
   public final Rect srcRect = new Rect();
   public final Rect dstRect = new Rect();
   public Bitmap frameBitmap;

   public WebPAnimationRenderer(WrappingKeyManager scheduler, ModuleInfo2 source, Rect bounds, boolean fullFrameRequired) {
      super();
      this.scheduler = scheduler;
      this.source = source;
      this.image = (WebPImage)this.source.image;
      // frameOffsets holds per-frame durations rather than start offsets; the loop below rewrites
      // this same array in place.
      this.frameOffsets = this.image.getFrameDurations();
      int[] durations = this.frameOffsets;
      int count = durations.length;

      // Frames shorter than 11 ms are shown for 100 ms instead.
      for (int index = 0; index < count; index++) {
         if (durations[index] < 11) {
            durations[index] = 100;
         }
      }

      // totalWidth is the sum of the adjusted durations. Example: 0, 50 and 10 become 100, 50 and
      // 100, for a total of 250.
      int total = 0;
      for (int duration : this.frameOffsets) {
         total += duration;
      }
      this.totalWidth = total;

      int[] frameStarts = new int[this.frameOffsets.length];
      int start = 0;
      for (int index = 0; index < this.frameOffsets.length; index++) {
         frameStarts[index] = start;
         start += this.frameOffsets[index];
      }

      this.bounds = computeBounds(this.image, bounds);
      this.fullFrameRequired = fullFrameRequired;
      // One FrameInfo per frame, fetched eagerly from the image.
      FrameInfo[] frames = new FrameInfo[this.image.getFrameCount()];

      for (int index = 0; index < frames.length; index++) {
         frames[index] = this.image.getFrameInfo(index);
      }

      this.renderFrames = frames;
      // The CLEAR transfer mode makes any rect drawn with this paint fully transparent.
      Paint paint = new Paint();
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      this.clearPaint = paint;
   }

   /**
    * Example: a 400x300 image with 200x500 bounds gives a 200x300 rect at the origin, and null
    * bounds give the full image size.
    */
   public static Rect computeBounds(WebPImage image, Rect fixedBounds) {
      return fixedBounds == null
         ? new Rect(0, 0, image.getWidth(), image.getHeight())
         : new Rect(0, 0, Math.min(fixedBounds.width(), image.getWidth()), Math.min(fixedBounds.height(), image.getHeight()));
   }

   /**
    * Returns the shared bitmap, at least width by height and cleared to transparent. A bitmap too
    * small in either dimension is recycled and replaced by an exact-size ARGB_8888 one. A large
    * enough bitmap is reused as is, so it may be bigger than requested.
    */
   public final Bitmap obtainBitmap(int width, int height) {
      synchronized (this) {
         Bitmap bitmap = this.frameBitmap;
         if (bitmap != null && (bitmap.getWidth() < width || this.frameBitmap.getHeight() < height)) {
            // Java monitors are reentrant, so taking the same lock again here does not block.
            synchronized (this) {
               bitmap = this.frameBitmap;
               if (bitmap != null) {
                  bitmap.recycle();
                  this.frameBitmap = null;
               }
            }
         }

         bitmap = this.frameBitmap;
         if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.frameBitmap = bitmap;
         }

         // Erasing removes the previous frame's pixels before the next render.
         bitmap.eraseColor(0);
         return this.frameBitmap;
      }
   }

   /**
    * Frames with zero width or height are skipped. The native frame is disposed in finally, even
    * when drawing throws.
    */
   public final void drawFrame(int frameNumber, Canvas canvas) {
      WebPFrame frame = this.image.getFrame(frameNumber);

      try {
         if (frame.getWidth() > 0 && frame.getHeight() > 0) {
            this.drawFrameScaled(canvas, frame);
         }
      } finally {
         frame.dispose();
      }
   }

   /**
    * Example: a 400-wide image in 200-wide bounds gives scaleX 0.5, so a 100-wide frame at x
    * offset 60 renders 50 wide at x 30. Sizes are rounded, while offsets are truncated.
    */
   public final void drawFrameScaled(Canvas canvas, WebPFrame frame) {
      int boundsWidth = this.bounds.width();
      double scaleX = (double)boundsWidth / this.image.getWidth();
      double scaleY = (double)this.bounds.height() / this.image.getHeight();
      int frameWidth = (int)Math.round(frame.getWidth() * scaleX);
      int frameHeight = (int)Math.round(frame.getHeight() * scaleY);
      int xOffset = (int)((double)frame.getXOffset() * scaleX);
      int yOffset = (int)((double)frame.getYOffset() * scaleY);
      synchronized (this) {
         int width = this.bounds.width();
         int height = this.bounds.height();
         this.obtainBitmap(width, height);
         Bitmap target = this.frameBitmap;
         if (target != null) {
            frame.renderFrame(frameWidth, frameHeight, target);
         }

         // The frame is rendered at the bitmap's top-left. The src rect limits the copy to the
         // bounds area even if the reused bitmap is larger, and dst shifts it by the scaled
         // offset.
         this.srcRect.set(0, 0, width, height);
         this.dstRect.set(xOffset, yOffset, width + xOffset, height + yOffset);
         Bitmap rendered = this.frameBitmap;
         if (rendered != null) {
            canvas.drawBitmap(rendered, this.srcRect, this.dstRect, null);
         }
      }
   }

   /**
    * Unlike drawFrameScaled, this method sizes against the canvas rather than the bounds, and it
    * requests a bitmap of the scaled frame size.
    */
   public final void drawFrameWithDisposal(Canvas canvas, WebPFrame frame, FrameInfo frameInfo, FrameInfo prevFrameInfo) {
      int imageWidth = this.image.getWidth();
      int imageHeight = this.image.getHeight();
      int width = frame.getWidth();
      int height = frame.getHeight();
      int xOffset = frame.getXOffset();
      int yOffset = frame.getYOffset();
      float scaleX;
      float scaleY;
      // The scale stays 1 only when the image fits the canvas in both dimensions.
      if ((float)imageWidth <= (float)canvas.getWidth() && (float)imageHeight <= (float)canvas.getHeight()) {
         scaleX = 1.0F;
         scaleY = 1.0F;
      } else {
         // Fit the image into the canvas while keeping its aspect ratio.
         int maxWidth = Math.min(canvas.getWidth(), imageWidth);
         int maxHeight = Math.min(canvas.getHeight(), imageHeight);
         float aspectRatio = (float)imageWidth / (float)imageHeight;
         float scaledWidth;
         float scaledHeight;
         // The larger capped dimension is kept and the other is derived from the aspect ratio.
         // Example: a 1000x500 image on a 600x800 canvas caps to 600 and 500, keeps width 600 and
         // gets height 300, so both scales are 0.6.
         if (maxWidth > maxHeight) {
            scaledWidth = (float)maxWidth;
            scaledHeight = scaledWidth / aspectRatio;
         } else {
            scaledHeight = (float)maxHeight;
            scaledWidth = scaledHeight * aspectRatio;
         }

         scaleX = scaledWidth / (float)imageWidth;
         scaleY = scaledHeight / (float)imageHeight;
         // Scaled sizes and offsets are rounded up with ceil.
         width = (int)Math.ceil(frame.getWidth() * scaleX);
         height = (int)Math.ceil(frame.getHeight() * scaleY);
         xOffset = (int)Math.ceil(frame.getXOffset() * scaleX);
         yOffset = (int)Math.ceil(frame.getYOffset() * scaleY);
      }

      Rect src = new Rect(0, 0, width, height);
      Rect dst = new Rect(xOffset, yOffset, width + xOffset, height + yOffset);
      // A previous frame marked DISPOSE_TO_BACKGROUND has its area made transparent before the new
      // frame is drawn.
      if (prevFrameInfo != null
         && prevFrameInfo.disposalMethod == AnimatedDrawableFrameInfo.DisposalMethod.DISPOSE_TO_BACKGROUND) {
         // The previous frame's rect is scaled and ceil-rounded the same way as the current
         // frame's rect.
         int prevWidth = (int)Math.ceil((float)prevFrameInfo.width * scaleX);
         int prevHeight = (int)Math.ceil((float)prevFrameInfo.height * scaleY);
         int prevX = (int)Math.ceil((float)prevFrameInfo.x * scaleX);
         int prevY = (int)Math.ceil((float)prevFrameInfo.y * scaleY);
         canvas.drawRect(new Rect(prevX, prevY, prevWidth + prevX, prevHeight + prevY), this.clearPaint);
      }

      // With NO_BLEND the target rect is cleared first, so the new frame replaces the pixels under
      // it instead of blending over them.
      if (frameInfo.blendOperation == AnimatedDrawableFrameInfo.BlendOperation.NO_BLEND) {
         canvas.drawRect(dst, this.clearPaint);
      }

      synchronized (this) {
         // The bitmap is requested at the scaled frame size and may grow to fit it; src reads only
         // that size from its top-left.
         Bitmap bitmap = this.obtainBitmap(width, height);
         frame.renderFrame(width, height, bitmap);
         canvas.drawBitmap(bitmap, src, dst, null);
      }
   }
}
