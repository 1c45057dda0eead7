/*
 * Contract that binds a camera component task to a given view.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, CameraComponentTask cameraComponentTask);
}
