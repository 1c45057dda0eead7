/*
 * Holds one decoded AFL entry: the start and end record of a short file, its reference control
 * parameter and its ODA record count. ApplicationFileLocatorCheck builds these objects, and they
 * compare by value across all five fields. A counter-backed cache of the runtime's total memory is
 * kept beside them as static state.
 */
package com.lorlatec.records;

import org.jetbrains.annotations.NotNull;

import unnamed.FloatHashHelper;

public final class ReadRecordParameter {
    public static int callCount;
    public static int cachedTotalMemory;
    public final int odaRecordsCount;
    public final int referenceControlParameter;
    public final int shortFileIndicator;
    public final int startRecord;
    public final int endRecord;

    /**
     * Argument order differs from field declaration order: reference control parameter, start
     * record, end record, SFI, then ODA count, matching the call in ApplicationFileLocatorCheck.
     */
    public ReadRecordParameter(int referenceControlParameter, int startRecord, int endRecord, int shortFileIndicator, int odaRecordsCount) {
        this.referenceControlParameter = referenceControlParameter;
        this.startRecord = startRecord;
        this.endRecord = endRecord;
        this.shortFileIndicator = shortFileIndicator;
        this.odaRecordsCount = odaRecordsCount;
    }

    // Refreshes the cached value only once every 6274810 calls.
    public static int getTotalMemory() {
        int count = callCount;
        callCount = count + 1;
        // Runtime.totalMemory returns a long in bytes, and the cast keeps only its low 32 bits;
        // the first call, with count 0, refreshes the value.
        return count % 6274810 != 0 ? cachedTotalMemory : (cachedTotalMemory = (int) Runtime.getRuntime().totalMemory());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadRecordParameter)) {
                return false;
            }
            ReadRecordParameter other = (ReadRecordParameter) obj;
            // Every one of the five int fields must match for two distinct instances to be equal.
            if (this.referenceControlParameter != other.referenceControlParameter || this.startRecord != other.startRecord || this.endRecord != other.endRecord || this.shortFileIndicator != other.shortFileIndicator || this.odaRecordsCount != other.odaRecordsCount) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in turn, from referenceControlParameter through odaRecordsCount,
        // passing 31 to each mixHash step, so equal instances give equal hashes.
        return Integer.hashCode(this.odaRecordsCount) + FloatHashHelper.mixHash(this.shortFileIndicator, FloatHashHelper.mixHash(this.endRecord, FloatHashHelper.mixHash(this.startRecord, Integer.hashCode(this.referenceControlParameter) * 31, 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ReadRecordParameter(referenceControlParameter=" + this.referenceControlParameter + ", startRecord=" + this.startRecord + ", endRecord=" + this.endRecord + ", shortFileIndicator=" + this.shortFileIndicator + ", odaRecordsCount=" + this.odaRecordsCount + ")";
    }
}
