/*
 * Single-method callback that receives one CaptureRequest2 through onCapture.
 */
package unnamed;

public interface CaptureCallback {

    void onCapture(final CaptureRequest2 captureRequest);
}
