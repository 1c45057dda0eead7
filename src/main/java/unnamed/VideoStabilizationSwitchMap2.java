/*
 * Holds two static tables that map enum ordinals to small case numbers, one for VideoStabilization
 * and one for FeatureTypeInternal, filled once when the class initialises. Code that switches on
 * these enums can index a table by ordinal and branch on the number. Each assignment is wrapped in
 * a NoSuchFieldError catch, so a constant absent from the enum at run time leaves its slot at zero
 * instead of failing initialisation.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public abstract class VideoStabilizationSwitchMap2 {
   public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;
   public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

   static {
      // The table has a slot for every constant, so any ordinal is a valid index; constants not
      // assigned below keep 0, for example every stabilization value other than PREVIEW and ON.
      int[] stabilizationMap = new int[VideoStabilization.values().length];
      try {
         stabilizationMap[VideoStabilization.PREVIEW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationMap[VideoStabilization.ON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = stabilizationMap;
      int[] featureTypeMap = new int[FeatureTypeInternal.values().length];
      try {
         featureTypeMap[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         featureTypeMap[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         featureTypeMap[FeatureTypeInternal.FPS_RANGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         featureTypeMap[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         featureTypeMap[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureTypeMap;
   }
}
