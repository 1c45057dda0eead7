/*
 * Builds a lookup table from each CardreaderType ordinal to a fixed case number, X2 as 1 through
 * UNKNOWN_OR_NOT_SUPPORTED as 15, filled once when the class first loads; reader types without an
 * entry read 0. A second table of the same shape numbers six encrypted-track card input types.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;

import shadow.com.squareup.Card;

public abstract class CardreaderTypeSwitchMap2 {
    /**
     * Indexed by CardreaderType.ordinal(); the stored value is the case number, so the numbers
     * stay fixed however the enum's constants are ordered.
     */
    public static final int[] $SwitchMap$com$squareup$cardreader$CardreaderType;

    static {
        // Sized from values().length, so every ordinal of the loaded enum is a valid index.
        int[] cardreaderTypeMap = new int[CardreaderType.values().length];
        // Each entry sits in its own try: if the loaded enum lacks that constant, NoSuchFieldError
        // is caught and only that slot stays 0, while the later entries are still filled.
        try {
            cardreaderTypeMap[CardreaderType.X2.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.X2B.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.X2C.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.T2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.T2B.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.T3A.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R4.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R41.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R42.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R12.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R12C.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.R12D.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.ECR.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardreaderTypeMap[CardreaderType.K1A.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Example: if UNKNOWN_OR_NOT_SUPPORTED has ordinal 14, slot 14 gets 15.
            cardreaderTypeMap[CardreaderType.UNKNOWN_OR_NOT_SUPPORTED.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all fifteen entries have been tried, as part of class
        // initialization, so readers of the field see the finished table.
        $SwitchMap$com$squareup$cardreader$CardreaderType = cardreaderTypeMap;
        // Same scheme for Card.InputType, numbering X2_ENCRYPTED_TRACK as 1 through
        // R42_ENCRYPTED_TRACK as 6.
        int[] inputTypeMap = new int[Card.InputType.values().length];
        try {
            inputTypeMap[Card.InputType.X2_ENCRYPTED_TRACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputTypeMap[Card.InputType.T2_ENCRYPTED_TRACK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputTypeMap[Card.InputType.T3_ENCRYPTED_TRACK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputTypeMap[Card.InputType.R4_ENCRYPTED_TRACK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputTypeMap[Card.InputType.R41_ENCRYPTED_TRACK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputTypeMap[Card.InputType.R42_ENCRYPTED_TRACK.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
