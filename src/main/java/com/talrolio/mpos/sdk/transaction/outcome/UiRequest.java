package com.talrolio.mpos.sdk.transaction.outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A message for the cardholder and the reader's status (EMV Book A, 7.1), with what it may show beside them.
 */
public final class UiRequest {
    @NotNull
    public final MessageIdentifier messageIdentifier;
    @NotNull
    public final Status status;
    @Nullable
    public final Integer holdTime;
    @Nullable
    public final String languagePreference;
    @Nullable
    public final String valueQualifier;
    @Nullable
    public final String value;
    @Nullable
    public final String currencyCode;

    public UiRequest(@NotNull MessageIdentifier messageIdentifier, @NotNull Status status, @Nullable Integer holdTime,
            @Nullable String languagePreference, @Nullable String valueQualifier, @Nullable String value, @Nullable String currencyCode) {
        this.messageIdentifier = messageIdentifier;
        this.status = status;
        this.holdTime = holdTime;
        this.languagePreference = languagePreference;
        this.valueQualifier = valueQualifier;
        this.value = value;
        this.currencyCode = currencyCode;
    }

    /**
     * As the callers build it: each bit of {@code defaults} from the third argument on leaves that argument unset.
     */
    public UiRequest(@NotNull MessageIdentifier messageIdentifier, @NotNull Status status, @Nullable Integer holdTime,
            @Nullable String languagePreference, @Nullable String valueQualifier, @Nullable String value, @Nullable String currencyCode,
            int defaults, @Nullable Object unused) {
        this(messageIdentifier, status, (defaults & 4) != 0 ? null : holdTime, (defaults & 8) != 0 ? null : languagePreference,
                (defaults & 16) != 0 ? null : valueQualifier, (defaults & 32) != 0 ? null : value, (defaults & 64) != 0 ? null : currencyCode);
    }

    @Override
    public String toString() {
        return "UiRequest(" + messageIdentifier + ", " + status + ")";
    }

    /** The messages (EMV Book A, 9.4). */
    public enum MessageIdentifier {
        APPROVED,
        NOT_AUTHORISED,
        AUTHORISING_PLEASE_WAIT,
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
        PRESENT_CARD,
        PRESENT_CARD_AGAIN,
        PROCESSING,
        CARD_READ_OK_REMOVE_CARD,
        WELCOME
    }

    /** The reader's status (EMV Book A, 9.2). */
    public enum Status {
        NOT_READY,
        IDLE,
        READY_TO_READ,
        PROCESSING,
        CARD_READ_SUCCESSFULLY,
        PROCESSING_ERROR
    }
}
