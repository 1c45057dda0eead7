/*
 * Returns the kotlinx.serialization serializer for NdefApplicationType by asking that type's own
 * companion for it.
 */
package unnamed;

import com.squareup.cardreader.NdefApplicationType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NdefApplicationTypeCompanion {
    @NotNull
    public final KSerializer<NdefApplicationType> serializer() {
        return NdefApplicationType.Companion.serializer();
    }
}
