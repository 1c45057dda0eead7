/*
 * serializer() returns the shared ModelSerializer.INSTANCE, typed as a KSerializer for
 * SerializableModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {
    @NotNull
    public final KSerializer<SerializableModel> serializer() {
        return ModelSerializer.INSTANCE;
    }
}
