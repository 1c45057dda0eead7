/*
 * Supplies the kotlinx.serialization serializer for JsonArray from the JsonArray companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final KSerializer<JsonArray> serializer() {
        return JsonArray.Companion.serializer();
    }
}
