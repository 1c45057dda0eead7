package unnamed;

import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class UseCaseTypeMapper {

   /**
    * Any capture type without its own case maps to UNDEFINED.
    */
   public static UseCaseType fromCaptureType(CaptureConfigSource captureConfigSource) {
      UseCaseConfigFactory$CaptureType captureType = captureConfigSource.getCaptureType();
      switch(captureType) {
      case IMAGE_ANALYSIS:
         return UseCaseType.IMAGE_ANALYSIS;
      case IMAGE_CAPTURE:
         return UseCaseType.IMAGE_CAPTURE;
      case PREVIEW:
         return UseCaseType.PREVIEW;
      case VIDEO_CAPTURE:
         return UseCaseType.VIDEO_CAPTURE;
      case STREAM_SHARING:
         return UseCaseType.STREAM_SHARING;
      default:
         return UseCaseType.UNDEFINED;
      }
   }

   public static UseCaseType fromUseCase(androidx.camera.core.g useCase) {
      // Checks run in this order and the first match wins. A use case matching none of them maps
      // to UNDEFINED.
      return useCase instanceof androidx.camera.core.d ? UseCaseType.PREVIEW : (useCase instanceof ImageCaptureUseCase ? UseCaseType.IMAGE_CAPTURE : (useCase instanceof androidx.camera.core.c ? UseCaseType.IMAGE_ANALYSIS : (VideoCaptureCheck.isVideoCapture(useCase) ? UseCaseType.VIDEO_CAPTURE : (useCase instanceof StreamSharingUseCase ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED))));
   }
}
