/*
 * Reads the current camera mirror mode and creates a session for a mode and resolved
 * configuration.
 */
package unnamed;

import com.jalderix.nitro.camera.MirrorMode;

public interface MirrorModeController {
    MirrorMode getMirrorMode();
    ProviderPair createMirrorSession(MirrorMode mode, ResolvedConfig config);
}
