package com.talrolio.mpos.sdk.transaction.processing;

import com.app.config.ProcessingConfig;
import com.lantafen.memory.Clearable;
import com.s.s.ProcessingOptionsResponse;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A transaction's data: the data objects read from the card and given by the terminal, the candidate applications
 * and the card features the kernel acts on (K: card identifier check, L: extended logging, M: recorded steps).
 */
public final class ProcessingData implements Clearable {
    public boolean K;
    public boolean L;
    public boolean M;
    /** The candidate list of combination selection. */
    @NotNull
    public CandidateList candidates = new CandidateList(Collections.emptyList());
    /** The selected application's FCI, as hex text. */
    @Nullable
    public String selectResponse;
    /** The card's response to GET PROCESSING OPTIONS. */
    @Nullable
    public ProcessingOptionsResponse k;
    private final List<Tlv> tlvs = new ArrayList<>();
    private final ProcessingConfig config = new ProcessingConfig();

    /** The configuration the processing runs under. */
    @NotNull
    public ProcessingConfig i() {
        return config;
    }

    @NotNull
    public List<Tlv> getTlvs() {
        return tlvs;
    }

    /** The data object of the tag, or null. */
    @Nullable
    public Tlv findTlv(@NotNull String tag) {
        for (Tlv tlv : tlvs) {
            if (tlv.getTag().equals(tag)) {
                return tlv;
            }
        }
        return null;
    }

    /** Adds the data object, in place of one of the same tag. */
    public void put(@NotNull Tlv tlv) {
        Tlv old = findTlv(tlv.getTag());
        if (old != null) {
            tlvs.remove(old);
        }
        tlvs.add(tlv);
    }

    @Override
    public void clear() {
        for (Tlv tlv : tlvs) {
            tlv.clear();
        }
        tlvs.clear();
    }
}
