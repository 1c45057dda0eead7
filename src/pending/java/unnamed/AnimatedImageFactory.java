/*
 * Tries to create GIF and WebP image instances by reflection once, at class load. Each constant
 * stays null if its class cannot be loaded or instantiated. createImageResult wraps a WebPImage
 * and the source string in a holder, builds a ModuleInfo2 from it, and returns that as a ready
 * ImageResult.
 */
package unnamed;

import com.facebook.animated.webp.WebPImage;

import java.util.ArrayList;

public final class AnimatedImageFactory {

   public static final WebPImage GIF_IMAGE;
   public static final WebPImage WEBP_IMAGE;

   static {
      WebPImage webpImage = null;
      WebPImage gifImage = null;
      try {
         // Any Throwable is caught here, a missing class included, so class loading never fails
         // because of this step.
         gifImage = (WebPImage)Class.forName("com.facebook.animated.gif.GifImage").newInstance();
      } catch (Throwable ignored) {
      }
      GIF_IMAGE = gifImage;
      try {
         webpImage = (WebPImage)WebPImage.class.newInstance();
      } catch (Throwable ignored) {
      }
      WEBP_IMAGE = webpImage;
   }


   public AnimatedImageFactory(DrawableBackendProvider backendProvider, PlatformBitmapSource bitmapSource, boolean enabled) {
   }

   public static ImageResult createImageResult(String source, DecodeOptions imageInfo, WebPImage webPImage) {
      TaggedHolder ref = new TaggedHolder((byte)3, webPImage);
      ref.second = null;
      ref.third = null;
      ref.fourth = source;

      ModuleInfo2 result;
      try {
         result = new ModuleInfo2(ref);
      } finally {
         CloseableRef.closeSafely((CloseableRef)ref.second);
         ref.second = null;
         CloseableRef.closeAllSafely((ArrayList)ref.third);
         ref.third = null;
      }

      ImageResult dvalue = new ImageResult();
      dvalue.image = result;
      // The result is marked ready as soon as it is built, with no further loading step.
      dvalue.ready = true;
      return dvalue;
   }
}
