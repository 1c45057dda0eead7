package com.lorlatec.checks;

import com.lantafen.readrecord.ReadRecordResponse;
import com.lorlatec.records.ReadRecordData;
import com.lorlatec.records.ReadRecordParameter;
import com.lorlatec.validator.TagValidator;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.TransactionContext;
import com.lorlatec.workflow.TransactionTerminator;
import com.lorlatec.workflow.WorkflowStates;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads the records an AFL lists (EMV Book 3, 10.2): the AFL must pass the validator (and its length the range,
 * when given); each entry must name an SFI of 1 to 30, a first record of at least 1, a last one not before it and no
 * more records for offline data authentication than it lists. The data objects of each record read go to the
 * flow's records; then the check has passed. A record refused ends the transaction; a card lost, Try Again.
 */
public abstract class TlvCheck<T extends ReadRecordData> implements Step<T> {
    @Nullable
    private final IntRange range;
    @NotNull
    private final TagValidator validator;

    public TlvCheck(@Nullable IntRange range, @Nullable TagValidator validator) {
        this.range = range;
        this.validator = validator == null ? new TagValidator() : validator;
    }

    /** As the callers build it: bit 1 of {@code defaults} leaves the range unset, bit 2 the validator (the EMV one). */
    public TlvCheck(@Nullable IntRange range, @Nullable TagValidator validator, int defaults) {
        this((defaults & 1) != 0 ? null : range, (defaults & 2) != 0 ? null : validator);
    }

    @NotNull
    public abstract String getName();

    @NotNull
    public abstract Tlv getAflTlv(TransactionContext<T> context);

    public abstract void onCheckPassed(Tlv aflTlv, TransactionContext<T> context);

    @Override
    public void execute(TransactionContext<T> context) {
        Tlv afl = getAflTlv(context);
        byte[] content = afl.getContent();
        if (!validator.isValid(afl) || (range != null && !range.contains(content.length))) {
            TransactionTerminator.Companion.terminate(context, WorkflowStates.CARD_DATA_ERROR, null, false, 6);
            return;
        }
        parseRecords(afl, context);
    }

    public void parseRecords(Tlv aflTlv, TransactionContext<T> context) {
        T data = context.getData();
        for (ReadRecordParameter entry : data.readRecordParameters) {
            int sfi = entry.shortFileIndicator;
            if (sfi < 1 || sfi > 30 || entry.startRecord < 1 || entry.endRecord < entry.startRecord
                    || entry.odaRecordsCount > entry.endRecord - entry.startRecord + 1) {
                TransactionTerminator.Companion.terminate(context, WorkflowStates.CARD_DATA_ERROR, null, false, 6);
                return;
            }
            for (int record = entry.startRecord; record <= entry.endRecord; record++) {
                ReadRecordResponse response = context.getReader().readRecord(sfi, record);
                if (response.isExecutionFailed()) {
                    TransactionTerminator.Companion.terminate(context, WorkflowStates.TRY_AGAIN,
                            UiRequest.MessageIdentifier.PRESENT_CARD_AGAIN, true, 0);
                    return;
                }
                if (!response.isSuccessful()) {
                    TransactionTerminator.Companion.terminate(context, WorkflowStates.END, null, false, 6);
                    return;
                }
                data.recordTlvs.addAll(response.getContent());
            }
        }
        onCheckPassed(aflTlv, context);
    }
}
