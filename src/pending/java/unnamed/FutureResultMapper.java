package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResultMapper implements Transformer4 {
    public final byte kind;
    public final CaptureFuture value;

    public FutureResultMapper(CaptureFuture captureFuture, byte b) {
        this.kind = b;
        this.value = captureFuture;
    }

    @Override
    public final CaptureFuture apply(Object obj) throws InterruptedException, ExecutionException {
        byte b = this.kind;
        Future future = this.value;
        // Kind 0 ignores its argument and returns the primary future; every other kind returns the
        // secondary one. Both block on value until it completes.
        switch (b) {
            case 0:
                FutureSource source = (FutureSource) obj;
                return ((FutureSource) future.get()).primaryFuture();
            default:
                Void unused = (Void) obj;
                return ((FutureSource) future.get()).secondaryFuture();
        }
    }
}
