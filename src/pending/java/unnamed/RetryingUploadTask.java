/*
 * Runnable that reads the next stored batch, passes it with the upload context to the payload
 * factory, and confirms the read with the resulting code. On success it queues a fresh copy of
 * itself to handle the next batch. Nothing happens when there is no context or no batch.
 */
package unnamed;

import java.util.LinkedList;

public final class RetryingUploadTask implements Runnable {
    public final LinkedList queue;
    public final ContextSource batch;
    public final com.datadog.android.core.internal.e core;

    public RetryingUploadTask(LinkedList queue, ContextSource batch, com.datadog.android.core.internal.e core) {
        this.queue = queue;
        this.batch = batch;
        this.core = core;
    }

    @Override
    public final void run() {
        UploadContext context = this.batch.getContext();
        if (context != null) {
            com.datadog.android.core.internal.e feature = this.core;
            BatchStorage storage = feature.h;
            PayloadFactory payloadFactory = feature.i;
            BatchData batchData = storage.readNextBatch();
            if (batchData != null) {
                BatchId batchId = batchData.batchId;
                TaggedFailure taggedFailure = payloadFactory.create(context, batchData.data, batchData.metadata, batchId);
                // The last argument is true when the result says not to retry.
                storage.confirmBatchRead(batchId, new IntakeCodeReason(taggedFailure.code), !taggedFailure.shouldRetry);
                // Keep uploading while batches go through
                if (taggedFailure instanceof UploadSucceeded) {
                    // The new task shares this queue, batch source and core, so the chain ends at
                    // the first non-success result or when storage has no batch.
                    LinkedList linkedList = this.queue;
                    linkedList.offer(new RetryingUploadTask(linkedList, this.batch, this.core));
                }
            }
        }
    }
}
