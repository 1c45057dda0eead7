/*
 * Hands out the kotlinx serializer for CardreaderConnectionId by delegating to that type's
 * companion, so callers need not reach the companion themselves.
 */
package unnamed;

import com.squareup.cardreaders.CardreaderConnectionId;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardReaderSerializerProvider {
    /**
     * Returns the plugin's serializer for CardreaderConnectionId.
     */
    @NotNull
    public final KSerializer<CardreaderConnectionId> serializer() {
        return CardreaderConnectionId.Companion.serializer();
    }
}
