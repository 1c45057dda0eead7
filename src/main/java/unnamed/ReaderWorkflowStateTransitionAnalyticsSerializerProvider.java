/*
 * Supplies the kotlinx.serialization serializer for ReaderWorkflowStateTransitionAnalytics by
 * returning the one its Companion object exposes.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderWorkflowStateTransitionAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderWorkflowStateTransitionAnalyticsSerializerProvider {
    @NotNull
    public final KSerializer<ReaderWorkflowStateTransitionAnalytics> serializer() {
        return ReaderWorkflowStateTransitionAnalytics.Companion.serializer();
    }
}
