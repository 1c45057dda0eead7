/*
 * Returns the kotlinx.serialization serializer for ScrCardType through its companion, for callers
 * written in Java.
 */
package unnamed;

import com.squareup.cardreader.ScrCardType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScrCardTypeCompanion {

    @NotNull
    public final KSerializer<ScrCardType> serializer() {
        return ScrCardType.Companion.serializer();
    }
}
