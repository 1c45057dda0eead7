/*
 * Single shared instance of a CameraIdResolver subclass that adds no members.
 */
package unnamed;

public final class EmptySerializersModule extends CameraIdResolver {
    public static final EmptySerializersModule INSTANCE = new EmptySerializersModule();
}
