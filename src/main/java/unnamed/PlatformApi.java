/*
 * Static helpers that wrap Android platform constructors and getters for camera2 session and
 * stream configuration, window rounded corners and view translation. Each one forwards its
 * arguments directly to the platform API and adds no logic of its own, so keeping these calls in
 * one class keeps the newer platform types out of callers' signatures.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class PlatformApi {
    /**
     * Intentionally does nothing and has no side effects.
     */
    public static void noop() {}

    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(int mode, ArrayList outputs, Executor extension, CameraExtensionSession.StateCallback stateCallback) {
        return new ExtensionSessionConfiguration(mode, outputs, extension, stateCallback);
    }

    public static InputConfiguration createInputConfiguration(int mode, ArrayList inputs) {
        // The platform constructor takes the list first and the int second, the reverse of this
        // helper's parameter order.
        return new InputConfiguration(inputs, mode);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT.
        return insets.getRoundedCorner(0);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // "android:text" is the platform's standard key for a view's text in a translation
        // response.
        return response.getValue("android:text");
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return insets.getRoundedCorner(1);
    }
}
