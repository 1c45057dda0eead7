/*
 * Hands out the KSerializer for ReaderFeatureFlagData by delegating to that class's own serializer
 * companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer<ReaderFeatureFlagData> serializer () {
        return ReaderFeatureFlagData.Companion.serializer();
    }
}
