/*
 * Bundles an outcome, a starting point, an online-response-data kind, a CVM, five boolean flags,
 * an alternate interface preference and two long values, fieldOffReq and removalTimeout. Every
 * field is final and set once by the constructor without checks. The nested enums supply the
 * choices. An index passed to ReflectionHelper.enumConstantOrError selects a constant by
 * declaration order, so that order is part of each plain enum's contract.
 */
package ca.dalrerix.agnos.sdk.ola.types;

import org.jetbrains.annotations.NotNull;

public final class OlaOutcomeParameter {


    /**
     * Constants are indexed by position: 0 is None and 7 is EndApplication, so inserting or
     * reordering constants changes what each index yields through enumConstantOrError.
     */
    public enum Outcome {
        None,
        SelectNext,
        TryAgain,
        Approved,
        Declined,
        OnlineRequest,
        TryAnotherInterface,
        EndApplication
    }


    public enum StartingPoint {
        NoStart,
        StartA,
        StartB,
        StartC,
        StartD
    }


    public enum OnlineResponseData {
        oNone,
        oEmv,
        oAny
    }


    public enum CVMethodContactless {
        None,
        NoCvm,
        Signature,
        OnlinePin,
        ConfirmationCodeVerified
    }

    public enum AlternateInterfacePreference {
        None,
        ContactChip,
        MagneticStripe
    }

    /**
     * Each kernel carries an explicit code separate from its ordinal: MASTERCARD has ordinal 0 but
     * getValue() 2, so lookups by code must use getValue, not the ordinal.
     */
    public enum OlaKernelId {
        MASTERCARD(2),
        VISA(3),
        AMEX(4),
        JCB(5),
        DISCOVER(6),
        CUP(7);

        private final int value;
        public final int getValue() {
            return this.value ;
        }

        OlaKernelId(int value) {
            this.value = value;
        }
    }

    /**
     * Codes are sparse (3, 7, 24, 27, 28, 32), so they cannot serve as indexes into values();
     * match on getValue instead.
     */
    public enum OlaMsdId {
        APPROVED(3),
        NOT_AUTHORISED(7),
        PLEASE_INSERT_OR_SWIPE_CARD(24),
        AUTHORISING_PLEASE_WAIT(27),
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD(28),
        SEE_PHONE_FOR_INSTRUCTIONS(32);

        private final int value;
        public final int getValue() {
            return this.value ;
        }

        OlaMsdId(int value) {
            this.value = value;
        }
    }


    public enum OlaContactlessTransactionStep {
        None,
        Preprocess,
        BuildCandidate,
        FinalSelect,
        Activate
    }

    @NotNull
    public final Outcome outcome;

    @NotNull
    public final StartingPoint startingPoint;

    @NotNull
    public final OnlineResponseData onlineResponseData;

    @NotNull
    public final CVMethodContactless cvm;

    public final boolean UIReqOnOutcomePresent;

    public final boolean UIReqOnRestartPresent;

    public final boolean receipt;

    public final boolean dataRecordPresent;

    public final boolean discretionaryDataPresent;

    @NotNull
    public final AlternateInterfacePreference alternateInterfacePreference;

    public final long fieldOffReq;

    public final long removalTimeout;

    /**
     * Twelve arguments map one to one onto the fields in declaration order. Booleans and longs sit
     * between the enum arguments, so swapping two arguments of the same type still compiles.
     */
    public OlaOutcomeParameter(
            @NotNull Outcome outcome,
            @NotNull StartingPoint startingPoint,
            @NotNull OnlineResponseData onlineResponseData, @NotNull CVMethodContactless cvm, boolean UIReqOnOutcomePresent,
            boolean UIReqOnRestartPresent,
            boolean receipt, boolean dataRecordPresent,
            boolean discretionaryDataPresent,
            @NotNull AlternateInterfacePreference alternateInterfacePreference,
            long fieldOffReq,
            long removalTimeout) {

        this.outcome = outcome;
        this.startingPoint = startingPoint;
        this.onlineResponseData = onlineResponseData;
        this.cvm = cvm;
        this.UIReqOnOutcomePresent = UIReqOnOutcomePresent;
        this.UIReqOnRestartPresent = UIReqOnRestartPresent;
        this.receipt = receipt;
        this.dataRecordPresent = dataRecordPresent;
        this.discretionaryDataPresent = discretionaryDataPresent;
        this.alternateInterfacePreference = alternateInterfacePreference;
        this.fieldOffReq = fieldOffReq;
        this.removalTimeout = removalTimeout;
    }
}
