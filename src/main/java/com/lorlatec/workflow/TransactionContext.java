package com.lorlatec.workflow;

import com.lantafen.commands.CardCommands;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import org.jetbrains.annotations.NotNull;

/**
 * A WorkflowContext seen through its flow's data, for the steps written on a TransactionContext.
 */
public final class TransactionContext<T> {
    private final WorkflowContext<T> context;

    public TransactionContext(@NotNull WorkflowContext<T> context) {
        this.context = context;
    }

    @NotNull
    public WorkflowContext<T> getWorkflowContext() {
        return context;
    }

    public T getData() {
        return context.getTlvData();
    }

    /** The transaction's data objects. */
    @NotNull
    public ProcessingData getSession() {
        return context.getData();
    }

    @NotNull
    public CardCommands getReader() {
        return context.reader();
    }

    @NotNull
    public Workflow getUiHandler() {
        return context.getWorkflow();
    }

    public void proceed() {
        context.next();
    }

    public void finish() {
        context.finish();
    }

    /** The card is read: the card connection ends, the card may go. */
    public void finishCardRead() {
        context.reader().disableConnection();
    }

    public void onDeclined() {
        Outcomes.Defaults.finish(context, WorkflowStates.DECLINED, UiRequest.MessageIdentifier.NOT_AUTHORISED, false, 4);
    }

    /** The card declined over the reader's limit for its program: another interface may take it. */
    public void onPidLimitReached() {
        Outcomes.Defaults.finish(context, WorkflowStates.TRY_ANOTHER_INTERFACE, UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);
    }
}
