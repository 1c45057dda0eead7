package unnamed;

import com.squareup.cardreader.TamperFeatureOutput$OnTamperStatus;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TamperStatusSerializerCompanion {
    @NotNull
    public final KSerializer<TamperFeatureOutput$OnTamperStatus> serializer () {
        return TamperStatusSerializer.instance;
    }
}
