/*
 * Converts CameraX use cases into UseCaseType values in two ways: from a config's declared capture
 * type, or from the runtime class of a UseCase object. Both fall back to UNDEFINED when nothing
 * matches.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.UseCaseUtil;
import androidx.camera.core.streamsharing.StreamSharing;

public final class UseCaseTypeMapper {

   public static UseCaseType fromCaptureType(UseCaseConfig<?> captureConfigSource) {
      UseCaseConfigFactory.CaptureType captureType = captureConfigSource.getCaptureType();
      // A null capture type makes this enum switch throw NullPointerException instead of reaching
      // the default.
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

   public static UseCaseType fromUseCase(UseCase useCase) {
      // Tests run left to right and the first match wins; video capture is recognised through
      // UseCaseUtil rather than a class check.
      return useCase instanceof Preview ? UseCaseType.PREVIEW : (useCase instanceof ImageCapture ? UseCaseType.IMAGE_CAPTURE : (useCase instanceof ImageAnalysis ? UseCaseType.IMAGE_ANALYSIS : (UseCaseUtil.isVideoCapture(useCase) ? UseCaseType.VIDEO_CAPTURE : (useCase instanceof StreamSharing ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED))));
   }
}
