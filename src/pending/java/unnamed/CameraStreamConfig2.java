/*
 * Immutable description of one camera output stream: size, image format, camera id and mode
 * settings. toString renders the format and camera id through describe helpers and always prints
 * timestampBase as null.
 */
package unnamed;

import java.util.List;

public abstract class CameraStreamConfig2 {

  public final android.util.Size size;
  public final int format;
  public final String cameraId;
  public final MirrorModeSetting mirrorMode;

  public final DynamicRangeProfile dynamicRangeProfile;
  public final StreamUseCase2 streamUseCase;
  public final StreamUseHint streamUseHint;
  public final List sensorPixelModes;

  public CameraStreamConfig2(android.util.Size size, int format, String id, MirrorModeSetting mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase2 useCase, StreamUseHint useHint, List usages) {
    // A null size throws NullPointerException; the other arguments are stored unchecked.
    size.getClass();
    this.size = size;
    this.format = format;
    this.cameraId = id;
    this.mirrorMode = mirrorMode;
    this.dynamicRangeProfile = dynamicRangeProfile;
    this.streamUseCase = useCase;
    this.streamUseHint = useHint;
    this.sensorPixelModes = usages;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Config(size=").append(this.size).append(", format=");
    builder.append((Object) ImageFormats.describe(this.format)).append(", camera=");
    String cameraId = this.cameraId;
    // A null camera id prints as "null" instead of being passed to CameraIds.describe.
    Object formattedCameraId = cameraId == null ? "null" : (Object) CameraIds.describe(cameraId);
    builder.append(formattedCameraId).append(", mirrorMode=").append(this.mirrorMode).append(", timestampBase=null, dynamicRangeProfile=");
    builder.append(this.dynamicRangeProfile);
    builder.append(", streamUseCase=").append(this.streamUseCase).append(", streamUseHint=").append(this.streamUseHint);
    return ListStrings.finish(builder.append(", sensorPixelModes="), this.sensorPixelModes, ')');
  }
}
