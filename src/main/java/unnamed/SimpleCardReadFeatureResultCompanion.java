/*
 * Exposes the kotlinx.serialization serializer for SimpleCardReadFeatureResult by forwarding to
 * the companion nested inside that type.
 */
package unnamed;

import com.squareup.cardreader.SimpleCardReadFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SimpleCardReadFeatureResultCompanion {
    @NotNull
    public final KSerializer<SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult> serializer() {
        return SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult.Companion.serializer();
    }
}
