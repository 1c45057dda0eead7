/*
 * Returns the kotlinx serialization serializer for CoreDumpFeatureOutput.OnCoreDumpProgress,
 * delegating to that nested class's Companion object.
 */
package unnamed;

import com.squareup.cardreader.CoreDumpFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CoreDumpProgressCompanion {
    @NotNull
    public final KSerializer<CoreDumpFeatureOutput.OnCoreDumpProgress> serializer() {
        return CoreDumpFeatureOutput.OnCoreDumpProgress.Companion.serializer();
    }
}
