/*
 * Hands out the kotlinx serialization serializer that the CommsVersionResult companion provides,
 * typed for that result class.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommsVersionResultSerializerHolder {
    @NotNull
    public final KSerializer<CardReaderFeatureOutput.CommsVersionResult> serializer() {
        return CardReaderFeatureOutput.CommsVersionResult.Companion.serializer();
    }
}
