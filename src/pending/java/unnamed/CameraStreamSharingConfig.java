package unnamed;

import java.util.List;

public final class CameraStreamSharingConfig implements CaptureConfigSource, OutputConfig, ThreadConfig {
   public static final OptionKey CAPTURE_TYPES_OPTION;
   public final ConfigSet config;

   static {
      Class optionType = List.class;
      CAPTURE_TYPES_OPTION = new OptionKey("camerax.core.streamSharing.captureTypes", optionType, null);
   }

   public CameraStreamSharingConfig(ConfigSet config) {
      this.config = config;
   }

   @Override
   public final CaptureConfigItem getConfig() {
      return this.config;
   }
}
