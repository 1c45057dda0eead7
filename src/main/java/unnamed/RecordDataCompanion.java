/*
 * Returns the kotlinx serializer for RecordData by delegating to RecordData's own companion.
 */
package unnamed;

import com.squareup.cardreader.RecordData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RecordDataCompanion {
    @NotNull
    public final KSerializer<RecordData> serializer() {
        return RecordData.Companion.serializer();
    }
}
