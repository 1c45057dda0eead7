/*
 * Reads the Application File Locator from read-record data, splits it into fixed-length entries
 * and stores one ReadRecordParameter per entry before handing control to the base TLV check. Entry
 * length, shift, mask, flags and byte offsets all come from the AflFormat held in the same data.
 * When the check passes, the card read is finished, a remove-card message is shown and the context
 * is finished.
 */
package com.lorlatec.recordchecks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.checks.TlvCheck;
import com.lorlatec.records.ReadRecordData;
import com.lorlatec.records.ReadRecordParameter;
import com.lorlatec.util.ByteUtils;
import com.lorlatec.workflow.TransactionContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class ApplicationFileLocatorCheck extends TlvCheck<ReadRecordData> {
    @Override
    @NotNull
    public final String getName() {
        return "ApplicationFileLocatorCheck";
    }

    @Override
    @NotNull
    public final Tlv getAflTlv(TransactionContext<ReadRecordData> context) {
        Tlv tlv = context.getData().aflTlv;
        // A missing AFL is replaced with a fresh Tlv built from the AFL constant, so parsing
        // always gets a non-null TLV.
        return tlv == null ? new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.Dashboard.APPLICATION_FILE_LOCATOR_AFL.Connect()) : tlv;
    }

    @Override
    public final void parseRecords(Tlv aflTlv, TransactionContext<ReadRecordData> context) {
        ReadRecordData data = context.getData();
        AflFormat format = data.aflFormat;
        byte[] content = aflTlv.getContent();
        List<ReadRecordParameter> list;
        if (content != null) {
            // Capacity is the number of whole entries; 8 content bytes with entryLength 4 give 2.
            ArrayList<ReadRecordParameter> parameters = new ArrayList<>(content.length / format.entryLength);
            list = parameters;
            // Walks the AFL one entry at a time.
            IntProgression progression = RangesKt.step(ArraysKt.getIndices(content), format.entryLength);
            // Kotlin's step sets last to the final index it can reach: indices 0..7 stepped by 4
            // give first 0 and last 4, so entries start at offsets 0 and 4.
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // Empty content gives the range 0..-1, which fails this test and leaves the list
            // empty.
            if (step >= 0 ? first <= last : first >= last) {
                while (true) {
                    // The first byte of each entry supplies both the SFI, from its bits above
                    // sfiShift, and the reference control parameter, from rcpMask with rcpFlags
                    // ORed in.
                    int shortFileIndicator = ByteUtils.toInt(content[first]) >> format.sfiShift;
                    int referenceControlParameter = ByteUtils.toInt(content[first]) & format.rcpMask | format.rcpFlags;
                    int startRecord = ByteUtils.toInt(content[format.startRecordOffset + first]);
                    int endRecord = ByteUtils.toInt(content[format.endRecordOffset + first]);
                    int odaRecordsCount = ByteUtils.toInt(content[format.odaCountOffset + first]);
                    parameters.add(new ReadRecordParameter(referenceControlParameter, startRecord, endRecord, shortFileIndicator, odaRecordsCount));
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
        } else {
            // Null content stores an empty list rather than null.
            list = CollectionsKt.emptyList();
        }
        data.readRecordParameters = list;
        // Runs after readRecordParameters is set, so the base class sees the parsed list.
        super.parseRecords(aflTlv, context);
    }

    public ApplicationFileLocatorCheck() {
        super(null, null, 3);
    }

    @Override
    public final void onCheckPassed(Tlv aflTlv, TransactionContext<ReadRecordData> context) {
        // The card read is closed before the remove-card message is shown, and finish comes last.
        context.finishCardRead();
        context.getUiHandler().show(context, new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, UiRequest.Status.CARD_READ_SUCCESSFULLY, null, null, null, null, null, 124, null));
        context.finish();
    }
}
