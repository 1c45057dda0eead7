/*
 * Hands out the kotlinx.serialization serializer for JSON primitive values by delegating to
 * JsonPrimitive's companion serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;

public final class JsonSerializerHolder{

    @NotNull
    public final KSerializer<JsonPrimitive> serializer() {
        return JsonPrimitive.Companion.serializer();
    }
}
