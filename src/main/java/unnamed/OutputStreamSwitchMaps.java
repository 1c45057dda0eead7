/*
 * Two static lookup tables turn a camera enum constant into a fixed case number. Index a table
 * with the constant's ordinal() to read 1 to 5 for output stream types, or 1 to 8 for
 * stabilization modes. The numbers follow the order listed here, not the enum's declaration order,
 * and any constant not listed reads 0.
 */
package unnamed;

import com.jalderix.nitro.camera.OutputStreamType;
import com.jalderix.nitro.camera.TargetStabilizationMode;

public abstract class OutputStreamSwitchMaps {
   public static final int[] $SwitchMap$com$jalderix$nitro$camera$OutputStreamType;
   public static final int[] $SwitchMap$com$jalderix$nitro$camera$TargetStabilizationMode;

   static {
      // The table is sized from values(), so every constant has a slot, and unassigned slots stay
      // 0. A listed constant that is absent from the enum at run time throws NoSuchFieldError;
      // each catch lets the remaining entries still load.
      int[] streamTypes = new int[OutputStreamType.values().length];
      try {
         streamTypes[OutputStreamType.PHOTO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         streamTypes[OutputStreamType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         streamTypes[OutputStreamType.STREAM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         streamTypes[OutputStreamType.DEPTH_PHOTO.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         streamTypes[OutputStreamType.DEPTH_STREAM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jalderix$nitro$camera$OutputStreamType = streamTypes;
      // Uses the same scheme for stabilization modes: eight listed constants are numbered 1 to 8
      // in this order, and any other constant reads 0.
      int[] stabilizationModes = new int[TargetStabilizationMode.values().length];
      try {
         stabilizationModes[TargetStabilizationMode.OFF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.AUTO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.STANDARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.CINEMATIC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.CINEMATIC_EXTENDED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.CINEMATIC_EXTENDED_ENHANCED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.PREVIEW_OPTIMIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         stabilizationModes[TargetStabilizationMode.LOW_LATENCY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$jalderix$nitro$camera$TargetStabilizationMode = stabilizationModes;
   }
}
