/*
 * Hands out the kotlinx serializer for OnFirmwareUpdateTmsCountryChanges by reading it from that
 * class's companion.
 */
package unnamed;

import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CountryChangesSerializerProvider {
    @NotNull
    public final KSerializer<OnFirmwareUpdateTmsCountryChanges> serializer() {
        return OnFirmwareUpdateTmsCountryChanges.Companion.serializer();
    }
}
