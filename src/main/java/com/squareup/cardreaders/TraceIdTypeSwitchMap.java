/*
 * Table that maps the ordinals of CardReaderFeatureOutput.TraceIdType to switch case numbers.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput;

public abstract class TraceIdTypeSwitchMap {
    /**
     * Indexed by ordinal: None gives 1, Unknown 2, ConnectionCounter 3, ConnectionSession 4 and
     * Checkout 5. Any ordinal not listed stays 0.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$CardReaderFeatureOutput$TraceIdType;

    // Maps enum ordinals to the case indexes used by switch statements.
    static {
        // Sized from the enum's current values, so a constant removed from the enum is skipped
        // through the caught NoSuchFieldError and leaves its slot at 0.
        int[] mapping = new int[CardReaderFeatureOutput.TraceIdType.values().length];
        try {
            mapping[CardReaderFeatureOutput.TraceIdType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardReaderFeatureOutput.TraceIdType.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardReaderFeatureOutput.TraceIdType.ConnectionCounter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardReaderFeatureOutput.TraceIdType.ConnectionSession.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardReaderFeatureOutput.TraceIdType.Checkout.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$squareup$cardreader$CardReaderFeatureOutput$TraceIdType = mapping;
    }
}
