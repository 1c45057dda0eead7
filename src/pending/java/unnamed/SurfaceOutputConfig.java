/*
 * Supplies a surface future in one of two ways, chosen by the constructor. Kind 0 wraps a given
 * Surface with FutureChain.immediateFuture. Kind 1 returns a ConfigCallback's surfaceFuture and
 * passes the fixed value 34 to the superclass instead of a caller's value.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceOutputConfig extends CameraSurface {
    public final byte kind;
    public final Object source;

    public SurfaceOutputConfig(Surface surface, android.util.Size size, int i) {
        super(i, size);
        this.kind = (byte) 0;
        this.source = surface;
    }

    @Override
    public final CaptureFuture toFuture() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return FutureChain.immediateFuture((Surface) obj);
            default:
                return ((ConfigCallback) obj).surfaceFuture;
        }
    }

    public SurfaceOutputConfig(ConfigCallback configCallback, android.util.Size size) {
        super(34, size);
        this.kind = (byte) 1;
        this.source = configCallback;
    }
}
