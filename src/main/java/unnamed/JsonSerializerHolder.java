package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonSerializerHolder{

    @NotNull
    public final KSerializer<kotlinx.serialization.json.c> serializer() {
        return JsonPrimitiveSerializer.instance;
    }
}
