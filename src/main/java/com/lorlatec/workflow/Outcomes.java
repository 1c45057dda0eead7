package com.lorlatec.workflow;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.Nullable;

/**
 * Ends a transaction's workflow with an outcome.
 */
public final class Outcomes {
    private Outcomes() {
    }

    public static final class Defaults {
        private Defaults() {
        }

        /**
         * Ends the workflow in the state, with the message on the outcome (none when null) and, when restart is
         * set, a restart at Start B. As the callers pass them: bit 2 of {@code defaults} leaves the message unset,
         * bit 4 the restart.
         */
        public static void finish(WorkflowContext<?> context, WorkflowStates state, @Nullable UiRequest.MessageIdentifier message,
                boolean restart, int defaults) {
            context.getWorkflow().complete(state, (defaults & 2) != 0 ? null : message, (defaults & 4) == 0 && restart);
        }
    }
}
