package com.lorlatec.workflow;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.Nullable;

/**
 * Ends a transaction from a step on a TransactionContext, as Outcomes does from a WorkflowContext.
 */
public final class TransactionTerminator {
    public static final Companion Companion = new Companion();

    private TransactionTerminator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void terminate(TransactionContext<?> context, WorkflowStates state, @Nullable UiRequest.MessageIdentifier message,
                boolean restart, int defaults) {
            Outcomes.Defaults.finish(context.getWorkflowContext(), state, message, restart, defaults);
        }
    }
}
