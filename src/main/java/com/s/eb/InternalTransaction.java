/*
 * Extends the SDK Transaction with the controls the processing code needs: attaching a workflow
 * Pipeline, optionally with an event listener, proceeding or resuming, submitting to a server, and
 * releasing resources. It also exposes state, processing data, the event handler, feature state
 * and SDK settings, and as a FeatureState it carries card feature configuration itself.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.workflow.Pipeline;

import org.jetbrains.annotations.NotNull;

public interface InternalTransaction extends Transaction, com.s.feature.FeatureState {
    void setPipeline(@NotNull Pipeline<InternalTransaction> pipeline);

    void setPipeline(@NotNull Pipeline<InternalTransaction> pipeline,@NotNull TransactionEvents listener);

    void proceed();

    void resumeProcessing();

    void submitToServer();
    @NotNull
    com.s.state.TransactionState getTransactionState();
    boolean isTerminated();
    @NotNull
    ProcessingData getProcessingData();

    @NotNull
    TransactionEvents getEventHandler();

    @NotNull
    com.s.feature.FeatureState getDataState();

    void releaseResources();
    void showDashboard();
    @NotNull
    com.s.sdk.SdkSettings getSdkSettings();
    boolean isProcessing();

}
