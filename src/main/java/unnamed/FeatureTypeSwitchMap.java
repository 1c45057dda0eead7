/*
 * Builds a lookup table from each camera feature type's ordinal to a fixed case number from 1 to
 * 5, so a switch over the enum stays correct even if the enum's order changes.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public abstract class FeatureTypeSwitchMap {
   public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

   static {
      int[] ordinals = new int[FeatureTypeInternal.values().length];
      // Each entry sits in its own try, so a constant missing from the enum at run time is
      // skipped. Its slot, like any unlisted ordinal, stays 0.
      try {
         ordinals[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FeatureTypeInternal.FPS_RANGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = ordinals;
   }
}
