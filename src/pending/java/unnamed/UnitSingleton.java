/*
 * Single shared CameraState2 instance with no state of its own.
 */
package unnamed;

public final class UnitSingleton extends CameraState2 {

    public static final UnitSingleton INSTANCE = new UnitSingleton();
}
