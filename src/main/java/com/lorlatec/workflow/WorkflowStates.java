package com.lorlatec.workflow;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;

/**
 * How a workflow ends, each with its outcome and where the transaction starts again.
 */
public enum WorkflowStates {
    APPROVED(OutcomeType.APPROVED, TransactionOutcome.Start.NOT_APPLICABLE),
    DECLINED(OutcomeType.DECLINED, TransactionOutcome.Start.NOT_APPLICABLE),
    ONLINE_REQUEST(OutcomeType.ONLINE_REQUEST, TransactionOutcome.Start.NOT_APPLICABLE),
    /** The card left the field: present it again. */
    TRY_AGAIN(OutcomeType.TRY_AGAIN, TransactionOutcome.Start.B),
    /** The selected application refused: the next candidate (Mode C). */
    SELECT_NEXT(OutcomeType.SELECT_NEXT, TransactionOutcome.Start.C),
    TRY_ANOTHER_INTERFACE(OutcomeType.TRY_ANOTHER_INTERFACE, TransactionOutcome.Start.NOT_APPLICABLE),
    END(OutcomeType.END_APPLICATION, TransactionOutcome.Start.NOT_APPLICABLE),
    DUPLICATE_TAGS(OutcomeType.END_APPLICATION, TransactionOutcome.Start.NOT_APPLICABLE),
    CANDIDATES_EXHAUSTED(OutcomeType.END_APPLICATION, TransactionOutcome.Start.NOT_APPLICABLE),
    CARD_DATA_ERROR(OutcomeType.END_APPLICATION, TransactionOutcome.Start.NOT_APPLICABLE);

    public final OutcomeType outcomeType;
    public final TransactionOutcome.Start start;

    WorkflowStates(OutcomeType outcomeType, TransactionOutcome.Start start) {
        this.outcomeType = outcomeType;
        this.start = start;
    }
}
