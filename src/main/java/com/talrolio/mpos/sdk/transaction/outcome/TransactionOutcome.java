package com.talrolio.mpos.sdk.transaction.outcome;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How a transaction ended, with its parameters and the data record for the host.
 */
public final class TransactionOutcome {
    @NotNull
    private final OutcomeType type;
    @NotNull
    private final Params params;

    public TransactionOutcome(@NotNull OutcomeType type, @NotNull Params params) {
        this.type = type;
        this.params = params;
    }

    @NotNull
    public OutcomeType getType() {
        return type;
    }

    @NotNull
    public Params getParams() {
        return params;
    }

    /** Wipes the card data the outcome carries. */
    public void clear() {
        for (Tlv tlv : params.dataRecord) {
            tlv.clear();
        }
    }

    @Override
    public String toString() {
        return "TransactionOutcome(" + type + ", start " + params.start + ")";
    }

    /** Where a transaction starts again (EMV Book B, 3.1). */
    public enum Start {
        A, B, C, D, NOT_APPLICABLE
    }

    /** The outcome's parameters (EMV Book A, 6.2). */
    public static final class Params {
        @NotNull
        private final Start start;
        @Nullable
        private final UiRequest uiRequestOnOutcome;
        @NotNull
        public final List<Tlv> dataRecord;

        public Params(@NotNull Start start, @Nullable UiRequest uiRequestOnOutcome, @NotNull List<Tlv> dataRecord) {
            this.start = start;
            this.uiRequestOnOutcome = uiRequestOnOutcome;
            this.dataRecord = dataRecord;
        }

        @NotNull
        public Start getStart() {
            return start;
        }

        @Nullable
        public UiRequest getUiRequestOnOutcome() {
            return uiRequestOnOutcome;
        }
    }
}
