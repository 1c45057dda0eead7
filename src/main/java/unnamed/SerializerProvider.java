/*
 * Returns the generated kotlinx serializer for DeviceInfo3 from that type's companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer<DeviceInfo3> serializer() {
        return DeviceInfo3.Companion.serializer();
    }
}
