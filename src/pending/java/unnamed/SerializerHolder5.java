package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder5 {
    @NotNull
    public final KSerializer<ApplicationInfoData> serializer() {
        return ApplicationInfoSerializer.INSTANCE;
    }
}
