/*
 * Runs one transaction's pipeline on a card and reports its outcome to the listener. run builds a
 * root WorkflowContext over the session's processing data and starts it with next. Steps then move
 * on through that context, and one of them ends the run through complete, usually by way of
 * Outcomes. The active flag is the shared state: contexts and steps check it before running, stop
 * clears it without an outcome, and complete clears it so that only the first outcome is sent.
 */
package com.lorlatec.workflow;

import com.lantafen.commands.CardCommands;
import com.lorlatec.statemachine.StateMachine;
import com.s.callback.Callback;
import com.s.observe.StepObserver;
import com.sdk.transaction.TransactionEventListener;
import com.sdk.transaction.TransactionSession;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The run of one transaction's workflow on a card: its pipeline runs until a step gives the outcome, which goes to
 * the listener with the session. A card that leaves the field during an exchange ends it in Try Again.
 */
public final class Workflow implements StateMachine, StepObserver, Callback<Object> {
    private final TransactionSession session;
    private final CardCommands reader;
    private final TransactionEventListener listener;
    private boolean active = true;

    public Workflow(@NotNull TransactionSession session, @NotNull CardCommands reader, @NotNull TransactionEventListener listener) {
        this.session = session;
        this.reader = reader;
        this.listener = listener;
    }

    @NotNull
    public ProcessingData getData() {
        return session.getProcessingData();
    }

    @NotNull
    public CardCommands getReader() {
        return reader;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void run(@NotNull Pipeline<ProcessingData> pipeline) {
        try {
            // The root context has no parent, so if the pipeline runs out of steps without any
            // step calling complete, no outcome is sent.
            new WorkflowContext<>(this, pipeline, getData(), null).next();
        } catch (Exception e) {
            // Any other exception is rethrown unchanged. Only an IOException from a card exchange
            // becomes Try Again.
            if (!(e instanceof IOException)) {
                throw e;
            }
            complete(WorkflowStates.TRY_AGAIN, UiRequest.MessageIdentifier.PRESENT_CARD_AGAIN, true);
        }
    }

    /** Posts a message for the cardholder. */
    public void show(@Nullable Object context, @NotNull UiRequest request) {
        listener.onUIRequestPosted(session, request);
    }

    void stop() {
        active = false;
    }

    void complete(WorkflowStates state, @Nullable UiRequest.MessageIdentifier message, boolean restart) {
        // After stop or an earlier complete, this returns at once, so the listener never gets a
        // second outcome.
        if (!active) {
            return;
        }
        // The flag is cleared before the listener is called, so any step still running sees the
        // workflow as inactive and stops moving on.
        active = false;
        UiRequest ui = message == null ? null : new UiRequest(message, status(state), null, null, null, null, null);
        List<Tlv> record = new ArrayList<>();
        // Only approved, declined and online-request outcomes carry the data record. Every other
        // state gets an empty list.
        boolean read = state == WorkflowStates.APPROVED || state == WorkflowStates.DECLINED || state == WorkflowStates.ONLINE_REQUEST;
        if (read) {
            for (Tlv tlv : getData().getTlvs()) {
                byte[] content = tlv.getContent();
                // Each value is cloned, so the record does not share arrays with the processing
                // data. A null content stays null.
                record.add(new Tlv(tlv.getTag(), content == null ? null : content.clone()));
            }
        }
        // Restart overrides the state's own start. For example, DECLINED with restart set gives
        // Start B instead of NOT_APPLICABLE.
        TransactionOutcome.Start start = restart ? TransactionOutcome.Start.B : state.start;
        listener.onOutcomeProvided(session, new TransactionOutcome(state.outcomeType,
                new TransactionOutcome.Params(start, ui, Collections.unmodifiableList(record))));
    }

    private static UiRequest.Status status(WorkflowStates state) {
        switch (state) {
            case APPROVED:
            case DECLINED:
            case ONLINE_REQUEST:
                return UiRequest.Status.CARD_READ_SUCCESSFULLY;
            case TRY_AGAIN:
                return UiRequest.Status.READY_TO_READ;
            // SELECT_NEXT, TRY_ANOTHER_INTERFACE and the END_APPLICATION states all fall here.
            default:
                return UiRequest.Status.PROCESSING_ERROR;
        }
    }
}
