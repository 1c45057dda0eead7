/*
 * Static wrappers that each pass their arguments unchanged to one camera2 constructor or
 * StaticLayout.Builder setter.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.StaticLayout;

import java.util.List;

public abstract class CameraHelpers {
    public static OutputConfiguration createOutputConfiguration(int format, android.util.Size size) {
        return new OutputConfiguration(format, size);
    }

    public static SessionConfiguration createSessionConfiguration(
            int sessionType,
            List<OutputConfiguration> configs) {
        return new SessionConfiguration(sessionType, configs);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false makes line width use glyph advances rather than drawn bounds.
        builder.setUseBoundsForWidth(false);
    }
}
