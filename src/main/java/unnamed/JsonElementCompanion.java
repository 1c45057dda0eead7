package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the shared JsonElementSerializer.INSTANCE; every call returns that same object.
 */
public final class JsonElementCompanion {
    @NotNull
    public final KSerializer<JsonElement> serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
