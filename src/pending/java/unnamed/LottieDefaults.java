/*
 * Process-wide Lottie defaults: automatic async updates, a shared DefaultSpecs, and volatile font
 * and image-asset provider slots that stay null until assigned.
 */
package unnamed;

import com.airbnb.lottie.AsyncUpdates;

public abstract class LottieDefaults {
   public static final AsyncUpdates asyncUpdates;
   public static final DefaultSpecs defaultSpecs;
   public static volatile FontProvider fontProvider;
   public static volatile TaggedHolder2 imageAssetProvider;

   static {
      asyncUpdates = AsyncUpdates.AUTOMATIC;
      defaultSpecs = new DefaultSpecs((byte)1);
   }
}
