/*
 * Decides whether a batch of capture requests calls for a flash workaround: the result is true
 * only when StillCaptureFlashStopRepeatingQuirk is found in the global registry and the list holds
 * some request whose flash state mode is 2 plus some request, possibly another, with an auto-flash
 * or always-flash AE mode. A null list throws from getClass(); an empty list gives false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.List;

public abstract class Camera2FlashChecker {
    public static final boolean needsFlashStopWorkaround(List requests) {
        requests.getClass();
        ComponentCollection registry = GlobalRegistry.all;
        if (((StillCaptureFlashStopRepeatingQuirk)GlobalRegistry.getAll().findByType(StillCaptureFlashStopRepeatingQuirk.class)) != null) {
            boolean flashOnPresent = false;
            boolean flashAutoOrOnPresent = false;
            for (Object object : ((Iterable)requests)) {
                CaptureRequestInfo captureRequestInfo = (CaptureRequestInfo)object;
                FlashState flashState = captureRequestInfo.flashState;
                if (flashState != null && flashState.mode == 2) {
                    flashOnPresent = true;
                }
                Integer aeMode = (Integer)captureRequestInfo.values.get(CaptureRequest.CONTROL_AE_MODE);
                // Values 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and
                // CONTROL_AE_MODE_ON_ALWAYS_FLASH; a request without that key reads null and
                // counts as neither.
                if(aeMode != null && aeMode == 2 || aeMode != null && aeMode == 3) {
                    flashAutoOrOnPresent = true;
                }
            }
            if (flashOnPresent && flashAutoOrOnPresent) {
                return true;
            }
        }
        return false;
    }
}
