/*
 * Returns the kotlinx serializer of AudioBackendOutput.OnCarrierDetectEvent by delegating to that
 * class's own Companion.
 */
package unnamed;

import com.squareup.cardreader.AudioBackendOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnCarrierDetectEventCompanion {
    @NotNull
    public final KSerializer<AudioBackendOutput.OnCarrierDetectEvent> serializer() {
        return AudioBackendOutput.OnCarrierDetectEvent.Companion.serializer();
    }
}
