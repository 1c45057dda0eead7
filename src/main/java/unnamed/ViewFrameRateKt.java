/*
 * Forwards a frame rate in hertz to View.setRequestedFrameRate on the given view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public abstract class ViewFrameRateKt {
    @JvmStatic
    public static final void setFrameRate(View view, float frameRateHZ) {
        view.setRequestedFrameRate(frameRateHZ);
    }
}
