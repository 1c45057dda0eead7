package unnamed;

import android.os.Build;

import androidx.camera.core.Preview;
import androidx.camera.core.ResolutionInfo;

import com.jalderix.nitro.camera.CameraOrientation;
import com.jalderix.nitro.camera.HybridCameraPreviewOutputSpec;
import com.jalderix.nitro.camera.MediaType;
import com.jalderix.nitro.camera.MirrorMode;
import com.jalderix.nitro.camera.Size;
import com.jalderix.nitro.camera.TargetStabilizationMode;

/**
 * Media type is always VIDEO and mirror mode always AUTO. Output orientation is always UP, and
 * setting it has no effect.
 */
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
    // Reading the field once means the null check and the use see the same object.
    Preview previewLocal = previewUseCase;
    // This is null until a use case and its attached output both exist.
    if (previewLocal == null) return null;
    ResolutionInfo outputInfo = previewLocal.getResolutionInfo();
    if (outputInfo == null) return null;

    return SupportUtils.toNitroSize(outputInfo.getResolution());
  }


  @Override 
  public ProviderPair createMirrorSession(MirrorMode mode, ResolvedConfig config) {
    SessionBuilder sessionBuilder = new SessionBuilder((byte) 2);
    int privacy = StabilizationModeMaps.toOrdinal(mode);
    OptionStore mutableOptions = sessionBuilder.options;

    // The mirror mode option is set only on API 33 and later. Older devices never receive the
    // requested mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      mutableOptions.set(CaptureKeys.MIRROR_MODE_OPTION, privacy);
    }

    TargetStabilizationMode stabilizationMode = config.stabilizationMode;
    int permit;
    // A null stabilization mode sets no option. Mapped value 1 sets 1, mapped value 2 sets
    // nothing, and any other value sets 2.
    if (stabilizationMode == null) {
      permit = -1;
    } else {
      permit = tj5.$SwitchMap$com$jalderix$nitro$camera$TargetStabilizationMode[stabilizationMode.ordinal()];
    }
    switch (permit) {
      case -1:
        break;
      case 1:
        mutableOptions.set(CaptureConfigSource.STABILIZATION_MODE_OPTION, 1);
        break;
      case 2:
        break;
      default:
        mutableOptions.set(CaptureConfigSource.STABILIZATION_MODE_OPTION, 2);
    }

    PreviewSettings previewSettings = new PreviewSettings(ConfigSet.copyOf(mutableOptions));
    // The settings are validated before the use case is built from them.
    CaptureKeys.validateConfig(previewSettings);
    androidx.camera.core.d videoCapture = new androidx.camera.core.d(previewSettings);
    videoCapture.u = androidx.camera.core.d.B;
    return new ProviderPair(videoCapture, new SwitchedFunction0(this, videoCapture, (byte) 13));
  }

}
