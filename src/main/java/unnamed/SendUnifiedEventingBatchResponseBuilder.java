package unnamed;

import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse;
import com.squareup.protos.unifiedeventing.messages.Error;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * Wire builder of SendUnifiedEventingBatchResponse, with the fields its newBuilder() sets; the
 * counts are proto3 scalars that default to 0.
 */
public final class SendUnifiedEventingBatchResponseBuilder extends Message.Builder<SendUnifiedEventingBatchResponse, SendUnifiedEventingBatchResponseBuilder> {
    public List<Error> errors = Collections.emptyList();
    public int successCount;
    public int failureCount;
    public int invalidCount;
    public Boolean retryBatch;

    @Override
    public final SendUnifiedEventingBatchResponse build() {
        return new SendUnifiedEventingBatchResponse(this.errors, this.successCount, this.failureCount, this.invalidCount, this.retryBatch, buildUnknownFields());
    }
}
