/*
 * Holds one user-interface request: a message identifier, status, hold time, value qualifier,
 * value bytes and currency code, all fixed by the constructor and exposed through getters.
 */
package ca.dalrerix.agnos.sdk.ola.types;

import org.jetbrains.annotations.NotNull;

public final class OlaUiRequest {

    @NotNull
    private final OlaStatus status;

    private final long holdTime;

    @NotNull private final OlaValueQualifier qualifier;

    @NotNull private final byte[] value;

    @NotNull private final byte[] currencyCode;

    private final byte messageIdentifier;

    @NotNull private final byte[] languagePreference;

    public OlaUiRequest(
            byte messageIdentifier,
            @NotNull OlaStatus status,
            long holdTime,
            @NotNull OlaValueQualifier qualifier,
            @NotNull byte[] value,
            @NotNull byte[] currencyCode) {

        this.messageIdentifier = messageIdentifier;
        this.status = status;
        this.holdTime = holdTime;
        this.qualifier = qualifier;
        this.value = value;
        this.currencyCode = currencyCode;
        // languagePreference is not a constructor argument; every instance starts with its own
        // eight-byte array of zeros.
        this.languagePreference = new byte[8] ;
    }

    /**
     * Array getters return the stored arrays themselves, not copies, so writes by a caller change
     * this request, unlike AsciiByteArray.asBytes, which copies.
     */
    @NotNull
    public final byte[] getCurrencyCode() {
        return this.currencyCode;
    }

    public final long getHoldTime() {
        return this.holdTime;
    }

    @NotNull
    public final byte[] getLanguagePreference() {
        return this.languagePreference;
    }

    public final byte getMessageIdentifier() {
        return this.messageIdentifier;
    }

    @NotNull
    public final OlaValueQualifier getQualifier() {
        return this.qualifier;
    }

    @NotNull
    public final OlaStatus getStatus() {
        return this.status;
    }

    @NotNull
    public final byte[] getValue() {
        return this.value;
    }
}
