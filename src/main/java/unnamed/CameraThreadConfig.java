/*
 * An immutable value that pairs the executor used for camera work with the handler used for
 * scheduling. Both values are required, and equality, hashing and the text form are all built from
 * these two fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * A null argument ends construction through Unreachable.throwNullPointer with the field's
     * name. The throw null after it makes each branch end with a throw.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor != null) {
            this.cameraExecutor = executor;
            if (handler != null) {
                this.schedulerHandler = handler;
                return;
            } else {
                Unreachable.throwNullPointer("Null schedulerHandler");
                throw null;
            }
        }
        Unreachable.throwNullPointer("Null cameraExecutor");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The executor hash is XORed with 1000003 and multiplied by it before the handler hash is
        // XORed in, so both fields affect the result.
        return this.schedulerHandler.hashCode() ^ ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
