/*
 * Returns the kotlinx.serialization serializer for HceCardType from its companion object, with no
 * state of its own.
 */
package unnamed;

import com.squareup.cardreader.HceCardType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HceCardTypeSerializerHolder {

    @NotNull
    public final KSerializer<HceCardType> serializer() {
        return HceCardType.Companion.serializer();
    }
}
