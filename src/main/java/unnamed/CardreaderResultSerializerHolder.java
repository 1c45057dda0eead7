/*
 * Hands out the kotlinx.serialization serializer for card reader results by returning the one held
 * on the result type's companion object; it keeps no state.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardreaderResultSerializerHolder {

    @NotNull
    public final KSerializer<CardReaderFeatureOutput.CardreaderResult> serializer() {
        return CardReaderFeatureOutput.CardreaderResult.Companion.serializer();
    }
}
