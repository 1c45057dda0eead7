/*
 * TaskState constructed with "GRAPH_ERROR" that carries an int camera error and a retry flag.
 * toString appends both to the name field, rendering the code through CameraErrorCode.describe, as
 * in name(cameraError=..., willAttemptRetry=true).
 */
package unnamed;

public final class CameraGraphError extends TaskState {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public String toString() {
        return new StringBuilder(this.name) + "(cameraError=" + CameraErrorCode.describe(this.cameraError) + ", willAttemptRetry=" + this.willAttemptRetry + ')';
    }
}
