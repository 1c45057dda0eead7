/*
 * Single-method factory that turns a Datadog context, a header list, signature bytes and a batch
 * id into a TaggedFailure.
 */
package unnamed;

import java.util.List;

public interface PayloadFactory {
    TaggedFailure create(com.datadog.android.api.context.DatadogContext payload, List headers, byte[] signature, BatchId batchId);
}
