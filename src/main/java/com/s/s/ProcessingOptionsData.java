/*
 * Holds the TLV list of a processing-options response and can wipe it. clear asks each Tlv to
 * clear itself, and toString shows the list.
 */
package com.s.s;

import com.lantafen.memory.Clearable;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProcessingOptionsData implements Clearable {
    @NotNull
    public final List<Tlv> tlvs;

    public ProcessingOptionsData(@NotNull List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    @Override
    public final void clear() {
        Iterator<Tlv> iterator = tlvs.iterator();

        while (iterator.hasNext()) {
            // A null element in the list throws NullPointerException here, leaving the later TLVs
            // uncleared.
            Tlv tlv = iterator.next();
            tlv.clear();
        }

    }

    @Override
    @NotNull
    public final String toString() {
        return tlvs.toString();
    }

}
