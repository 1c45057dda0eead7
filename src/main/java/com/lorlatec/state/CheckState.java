package com.lorlatec.state;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The data that tag checks look at: the transaction's data objects, and the records read from the card.
 */
public class CheckState {
    private final ProcessingData data;
    @NotNull
    public final Records records = new Records();

    public CheckState(@NotNull ProcessingData data) {
        this.data = data;
    }

    /** The data object of the tag, or null. */
    @Nullable
    public Tlv get(@NotNull String tag) {
        return data.findTlv(tag);
    }

    /** The data objects of the records read. */
    public static final class Records extends ArrayList<Tlv> {
        /** Wipes and drops them. */
        public void reset() {
            for (Tlv tlv : this) {
                tlv.clear();
            }
            clear();
        }
    }
}
