/*
 * Immutable holder pairing a CameraX use case with a Kotlin zero-argument function; neither field
 * is checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderPair {
    public final androidx.camera.core.UseCase camera;
    public final Function0 factory;

    public ProviderPair(androidx.camera.core.UseCase camera, Function0 factory) {
        this.camera = camera;
        this.factory = factory;
    }
}
