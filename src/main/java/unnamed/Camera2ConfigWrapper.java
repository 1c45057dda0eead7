package unnamed;

import android.content.ContentResolver;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import kotlin.jvm.functions.Function1;

/**
 * A draw cache's result (Compose's `DrawResult`): the content block it draws. R8 merged other holders under this
 * name: the ADB setting's reader holds its `contentResolver` (the diagnostics' signal collector reads it), and the
 * Datadog mapper config's kind changes nothing here; CameraX's JPEG image converter holds the device's
 * `IncorrectJpegMetadataQuirk` in [quirk] (null where the device has none), which trims each JPEG to its start.
 */
public final class Camera2ConfigWrapper {
    public Function1 content;
    public ContentResolver contentResolver;
    public IncorrectJpegMetadataQuirk quirk;
    /** The unified eventing log driver (the SDK's LogDriverSetup builds it; the environment reporter reads its state). */
    public LogDriverStub logDriverClient;

    public Camera2ConfigWrapper() {
    }

    public Camera2ConfigWrapper(byte kind) {
    }

    public Camera2ConfigWrapper(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
