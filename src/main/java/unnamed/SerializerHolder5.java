package unnamed;

import com.squareup.logdriver.converters.cdp.json.context.ApplicationInfo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder5 {
    @NotNull
    public final KSerializer<ApplicationInfo> serializer() {
        return ApplicationInfoSerializer.INSTANCE;
    }
}
