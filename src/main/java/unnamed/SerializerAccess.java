package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final KSerializer<kotlinx.serialization.json.a> serializer() {
        return JsonValueSerializer.INSTANCE;
    }
}
