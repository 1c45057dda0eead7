package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResultMapper implements AsyncFunction {
    public final byte kind;
    public final ListenableFuture value;

    public FutureResultMapper(ListenableFuture captureFuture, byte b) {
        this.kind = b;
        this.value = captureFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        byte b = this.kind;
        Future future = this.value;
        // Kind 0 ignores its argument and returns the pipeline's pre-capture future; every other kind
        // returns its post-capture one. Both block on value until it completes.
        switch (b) {
            case 0:
                CameraCapturePipeline source = (CameraCapturePipeline) obj;
                return ((CameraCapturePipeline) future.get()).invokePreCapture();
            default:
                Void unused = (Void) obj;
                return ((CameraCapturePipeline) future.get()).invokePostCapture();
        }
    }
}
