/*
 * Describes a video preview output for the camera and builds the CameraX Preview use case for it.
 * createMirrorSession turns a mirror mode and a resolved config into a Preview. It sets the mirror
 * option only on Android 13 (API 33) and above, adds a stabilization option chosen from the
 * config, and pairs the preview with a function object holding this spec and that preview.
 * getCurrentResolution reads previewUseCase, which is assigned from outside. Orientation is fixed
 * at UP, and writes to it are ignored.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.Preview;
import androidx.camera.core.ResolutionInfo;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.UseCaseConfig;

import com.jalderix.nitro.camera.CameraOrientation;
import com.jalderix.nitro.camera.HybridCameraPreviewOutputSpec;
import com.jalderix.nitro.camera.MediaType;
import com.jalderix.nitro.camera.MirrorMode;
import com.jalderix.nitro.camera.Size;
import com.jalderix.nitro.camera.TargetStabilizationMode;
import com.jalderix.nitro.camera.extensions.converters.MirrorMode_toMirrorModeKt;

public final class CameraPreviewOutputSpec extends HybridCameraPreviewOutputSpec implements MirrorModeController {
  public Preview.SurfaceProvider surfaceProvider = null;

  public Preview previewUseCase = null;

  public final MediaType mediaType;
  public final MirrorMode mirrorMode;

  public CameraPreviewOutputSpec() {
    super();
    this.mediaType = MediaType.VIDEO;
    this.mirrorMode = MirrorMode.AUTO;
  }


  @Override
  public MediaType getMediaType() {
    return this.mediaType;
  }

  @Override
  public MirrorMode getMirrorMode() {
      return this.mirrorMode;
  }

  @Override
  public CameraOrientation getOutputOrientation() {
    return CameraOrientation.UP;
  }

  @Override
  public void setOutputOrientation(CameraOrientation orientation) {
    // do nothing
  }

  @Override
  public Size getCurrentResolution() {
    // Copying the field once means the null check and the call below act on the same Preview even
    // if the field is reassigned meanwhile; null is returned until a use case is attached and
    // reports resolution info.
    Preview previewLocal = previewUseCase;
    if (previewLocal == null) return null;
    ResolutionInfo outputInfo = previewLocal.getResolutionInfo();
    if (outputInfo == null) return null;

    return SupportUtils.toNitroSize(outputInfo.getResolution());
  }


  @Override 
  public ProviderPair createMirrorSession(MirrorMode mode, ResolvedConfig config) {
    Preview.Builder sessionBuilder = new Preview.Builder();
    int privacy = MirrorMode_toMirrorModeKt.toMirrorMode(mode);
    MutableConfig mutableOptions = sessionBuilder.getMutableConfig();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      mutableOptions.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, privacy);
    }

    TargetStabilizationMode stabilizationMode = ResolvedConfigs.previewStabilizationMode(config);
    int permit;
    if (stabilizationMode == null) {
      permit = -1;
    } else {
      // OFF maps to 1, AUTO to 2 and any other mode to 0: OFF ends in option value 1, a mode that
      // is neither OFF nor AUTO takes the default branch and gets value 2, and AUTO or a null mode
      // leaves the option unset.
      permit = stabilizationMode == TargetStabilizationMode.OFF ? 1 : stabilizationMode == TargetStabilizationMode.AUTO ? 2 : 0;
    }
    switch (permit) {
      case -1:
        break;
      case 1:
        mutableOptions.insertOption(UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE, 1);
        break;
      case 2:
        break;
      default:
        mutableOptions.insertOption(UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE, 2);
    }

    Preview videoCapture = sessionBuilder.build();
    return new ProviderPair(videoCapture, new SwitchedFunction0(this, videoCapture, (byte) 13));
  }

}
