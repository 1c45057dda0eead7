/*
 * Hands out the KSerializer for OnTamperStatus, taken from OnTamperStatus's own serializer
 * companion.
 */
package unnamed;

import com.squareup.cardreader.OnTamperStatus;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TamperStatusSerializerCompanion {
    @NotNull
    public final KSerializer<OnTamperStatus> serializer () {
        return OnTamperStatus.Companion.serializer();
    }
}
