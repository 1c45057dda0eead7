/*
 * Supplies the KSerializer for WorkflowStuckAnalytics by calling getValue on that class's
 * serializerDelegate2 and casting the result.
 */
package unnamed;

import com.squareup.cdx.analytics.WorkflowStuckAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializerHolder2 {
    @NotNull
    public final KSerializer<WorkflowStuckAnalytics> serializer() {
        return (KSerializer)WorkflowStuckAnalytics.serializerDelegate2.getValue();
    }
}
