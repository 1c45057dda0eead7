package com.lorlatec.records;

import com.lorlatec.recordchecks.AflFormat;
import com.lorlatec.state.CheckState;
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The reading of the records the AFL lists: the AFL, its entries, and the data objects read (the check state's
 * records).
 */
public final class ReadRecordData extends CheckState {
    @Nullable
    public final Tlv aflTlv;
    @NotNull
    public final AflFormat aflFormat = AflFormat.EMV;
    @NotNull
    public List<ReadRecordParameter> readRecordParameters = Collections.emptyList();
    @NotNull
    public final List<Tlv> recordTlvs = records;

    public ReadRecordData(@NotNull ProcessingData data) {
        super(data);
        this.aflTlv = data.findTlv(Dashboard.APPLICATION_FILE_LOCATOR_AFL.Connect());
    }
}
