package com.lorlatec.recordchecks;

/**
 * Where the parts of an Application File Locator entry are (EMV Book 3, 10.2): the SFI in the five high bits of the
 * first byte (READ RECORD's P2 takes them with bits 3 to 1 set to 100), then the first and last record and the
 * number of records for offline data authentication.
 */
public final class AflFormat {
    public static final AflFormat EMV = new AflFormat(4, 3, 0xF8, 0x04, 1, 2, 3);

    public final int entryLength;
    public final int sfiShift;
    public final int rcpMask;
    public final int rcpFlags;
    public final int startRecordOffset;
    public final int endRecordOffset;
    public final int odaCountOffset;

    public AflFormat(int entryLength, int sfiShift, int rcpMask, int rcpFlags, int startRecordOffset, int endRecordOffset, int odaCountOffset) {
        this.entryLength = entryLength;
        this.sfiShift = sfiShift;
        this.rcpMask = rcpMask;
        this.rcpFlags = rcpFlags;
        this.startRecordOffset = startRecordOffset;
        this.endRecordOffset = endRecordOffset;
        this.odaCountOffset = odaCountOffset;
    }
}
