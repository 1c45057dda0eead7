/*
 * Returns the shared EntryUnknownSerializer instance as the KSerializer for EntryUnknown.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer<EntryUnknown> serializer() {
        return EntryUnknownSerializer.INSTANCE;
    }
}
