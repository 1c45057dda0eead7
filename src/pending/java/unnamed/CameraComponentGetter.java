/*
 * Implements a no-argument function that returns one of three values held by `owner`, each read
 * with `get()`. The `variant` byte picks which one: 0 reads `a`, 1 reads `d`, and every other
 * value reads `b`.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CameraComponentGetter implements Function0 {
    public final androidx.camera.camera2.impl.h owner;
    public final byte variant;

    public CameraComponentGetter(androidx.camera.camera2.impl.h owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        androidx.camera.camera2.impl.h owner = this.owner;
        switch (i) {
            case 0:
                return (SurfaceController) owner.a.get();
            case 1:
                return (androidx.camera.camera2.impl.j) owner.d.get();
            default:
                // Any variant other than 0 or 1, including negatives, takes this branch.
                return (androidx.camera.camera2.impl.i) owner.b.get();
        }
    }
}
