package unnamed;

/**
 * The request a CaptureCallback receives in onCapture; the callbacks only hand it on.
 */
public interface CaptureRequest2 {
}
